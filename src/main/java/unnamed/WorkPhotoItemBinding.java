/*
 * Binds one work-photo tile to an observable CreditWorkPhotoVM. The photo is loaded from its url,
 * and the upload icon, delete icon and complete label take their visibility from view-model
 * getters. setViewModel registers the view model in listener slot 0, so property change
 * notifications arrive at onViewModelChanged, which maps each property to one dirty bit.
 * executeBindings then reads and writes only the views whose bits are set. A new view model (0x1)
 * or invalidateAll (0x20) refreshes all four views.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvanix.cashloan.module.mine.viewModel.CreditWorkPhotoVM;

public class WorkPhotoItemBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewIds = null;
    
    // views
    @NonNull
    public final android.widget.ImageView uploadIcon;
    @NonNull
    public final android.widget.ImageView photoImage;
    @NonNull
    public final android.widget.ImageView deleteIcon;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView completeLabel;
    // variables
    private CreditWorkPhotoVM viewModel;

    
    private long dirtyFlags = -1;
    public WorkPhotoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One listener slot, used for the view model itself.
        super(bindingComponent, root, 1);
        // Five tagged views: root at slot 0, photo at 1, complete label at 2, upload icon at 3 and
        // delete icon at 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewIds);
        this.uploadIcon = (android.widget.ImageView) bindings[3];
        this.uploadIcon.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[1];
        this.photoImage.setTag(null);
        this.deleteIcon = (android.widget.ImageView) bindings[4];
        this.deleteIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.completeLabel = (android.widget.TextView) bindings[2];
        this.completeLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in all four masks, so the first pass and every invalidateAll write
                // every view.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 52 :
                setViewModel((CreditWorkPhotoVM) variable);
                break;
            
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CreditWorkPhotoVM viewModel) {
        // Registering before storing the field makes slot 0 follow the new instance in place of
        // the old one. A null argument leaves slot 0 with nothing observed.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    
    public CreditWorkPhotoVM getViewModel() {
        return viewModel;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CreditWorkPhotoVM) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CreditWorkPhotoVM viewModel, int fieldId) {
        // fieldId 0 reports a general change and marks 0x1, which every read mask includes, so all
        // views refresh. Each listed property id marks a single bit. Any other id returns false
        // and requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // isComplete
            case 48: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // isUpload
            case 50: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // uploadEnable
            case 118: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // url
            case 119: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int viewModelIsUpload = 0;
        int viewModelUploadEnable = 0;
        int viewModelIsComplete = 0;
        String viewModelUrl = null;
        CreditWorkPhotoVM viewModel = this.viewModel;

        // Each mask joins one property bit with 0x1 and 0x20. Example: a url change alone leaves
        // 0x2. 0x2 & 0x23 is nonzero while 0x29, 0x31 and 0x25 give zero, so only the photo is
        // reloaded and no visibility is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    // getIsUpload, getUploadEnable and getIsComplete return ints that go straight
                    // to setVisibility, so each must be View.VISIBLE, INVISIBLE or GONE. With no
                    // view model they stay 0, which is VISIBLE.
                    if (viewModel != null) {
                        // read viewModel.isUpload
                        viewModelIsUpload = viewModel.getIsUpload();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        viewModelUrl = viewModel.getUrl();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uploadEnable
                        viewModelUploadEnable = viewModel.getUploadEnable();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isComplete
                        viewModelIsComplete = viewModel.getIsComplete();
                    }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.uploadIcon.setVisibility(viewModelIsUpload);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The url is passed along with two null drawables. A null view model passes a null
            // url.
            BindingAdapters.loadImage(this.photoImage, viewModelUrl, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.deleteIcon.setVisibility(viewModelUploadEnable);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            this.completeLabel.setVisibility(viewModelIsComplete);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.url
        flag 2 (0x4L): viewModel.isComplete
        flag 3 (0x8L): viewModel.isUpload
        flag 4 (0x10L): viewModel.uploadEnable
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public static WorkPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WorkPhotoItemBinding>inflate(inflater, com.torvanix.cashloan.R.layout.list_item_work_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkPhotoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.torvanix.cashloan.R.layout.list_item_work_photo, null, false), bindingComponent);
    }
    @NonNull
    public static WorkPhotoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkPhotoItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from the work photo item layout.
        if (!"layout/list_item_work_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkPhotoItemBinding(bindingComponent, view);
    }
}

/*
 * Binds the mine_credit_work_photo_act layout to a CreditWorkPhotoCtrl. The control's observable
 * fields drive the upload area's visibility, the shown image, the upload button's enabled state,
 * and the photo RecyclerView's adapter and top padding. Six observable slots report through
 * onFieldChange, which only sets bits in dirtyFlags; executeBindings copies and clears them and
 * refreshes just the views they cover. The viewModel field is watched on two levels, the field and
 * the ItemListViewModel inside it. Clicks on the upload container and the button go through
 * reusable holders to the control's imgClick and upload.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.erongdu.wireless.views.NoDoubleClickButton;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.common.ui.ItemListViewModel;
import com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl;

public class MineCreditWorkPhotoActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray includedViewIds = null;

    /**
     * Bit layout: 0x1 ItemListViewModel, 0x2 viewModel field, 0x4 showImg, 0x8 canUpload, 0x10
     * adapter, 0x20 showUrl, 0x40 viewControl, 0x80 full invalidation.
     */
    private long dirtyFlags = -1;
    private final LinearLayout photoRow;
    private final LinearLayout uploadContainer;
    private final ImageView photoImage;
    private ImgClickListener imgClickListener;
    private UploadClickListener uploadClickListener;
    private final NoDoubleClickButton uploadButton;
    public final RecyclerView photoList;
    private CreditWorkPhotoCtrl viewControl;

    /**
     * Each handler in this group reacts only to fieldId 0, reported when the watched object
     * changes as a whole, and sets that slot's bit. Any other id returns false and triggers
     * nothing.
     */
    private boolean onLocalViewModelViewModel(ObservableField<ItemListViewModel> LocalViewModelViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLocalViewModelShowImg(ObservableField<Boolean> LocalViewModelShowImg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLocalViewModelCanUpload(ObservableField<Boolean> LocalViewModelCanUpload, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLocalViewModelAdapter(ObservableField<PhotoAdapter> LocalViewModelAdapter, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onLocalViewModelShowUrl(ObservableField<Drawable> LocalViewModelShowUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 0 is the ItemListViewModel currently held by the viewModel field. Its bit 0x1 appears
     * only in the padding mask 0xc3.
     */
    private boolean onLocalViewModel(ItemListViewModel LocalViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public MineCreditWorkPhotoActBinding(DataBindingComponent bindingComponent, View root) {
        // Six observable slots, numbered as in the onFieldChange switch.
        super(bindingComponent, root, 6);
        // Collects 5 tagged views. The upload button sits at index 4 and the list at index 3, so
        // the cast order does not follow field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds);
        this.photoRow = (android.widget.LinearLayout) bindings[0];
        this.photoRow.setTag(null);
        this.uploadContainer = (android.widget.LinearLayout) bindings[1];
        this.uploadContainer.setTag(null);
        this.photoImage = (android.widget.ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.uploadButton = (com.erongdu.wireless.views.NoDoubleClickButton) bindings[4];
        this.uploadButton.setTag(null);
        this.photoList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.photoList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the only bit that reaches the layout-manager step, so this call also
                // rebuilds the list's layout manager.
                dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // viewControl
            case 122 :
                setViewControl((CreditWorkPhotoCtrl) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(CreditWorkPhotoCtrl ViewControl) {
        // 0x40 is in every mask except the layout-manager one, so a new control refreshes all
        // views but keeps the current layout manager.
        this.viewControl = ViewControl;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public CreditWorkPhotoCtrl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match those passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onLocalViewModel((ItemListViewModel) object, fieldId);
            case 1 :
                return onLocalViewModelViewModel((ObservableField<ItemListViewModel>) object, fieldId);
            case 2 :
                return onLocalViewModelShowImg((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onLocalViewModelCanUpload((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onLocalViewModelAdapter((ObservableField<PhotoAdapter>) object, fieldId);
            case 5 :
                return onLocalViewModelShowUrl((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<ItemListViewModel> viewModelViewModel = null;
        ItemListViewModel viewModelViewModelGet = null;
        PhotoAdapter viewControlAdapterGet = null;
        UploadClickListener androidViewViewControlUpload = null;
        Boolean viewControlShowImgGet = null;
        ImgClickListener androidViewViewControlImgClick = null;
        CreditWorkPhotoCtrl viewControl = this.viewControl;
        float viewModelViewModelPaddingTop = 0;
        Boolean viewControlCanUploadGet = null;
        ObservableField<Boolean> viewControlShowImg = null;
        ObservableField<Boolean> viewControlCanUpload = null;
        ObservableField<PhotoAdapter> viewControlAdapter = null;
        ObservableField<Drawable> viewControlShowUrl = null;
        Drawable viewControlShowUrlGet = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc3 covers the padding chain: the control, the viewModel field, the model inside
            // it, and full invalidation.
            if ((dirtyFlags & 0xc3L) != 0) {
                if (viewControl != null) {
                    viewModelViewModel = viewControl.viewModel;
                }
                // The outer field is registered first, then its value is read and registered on
                // slot 0. Replacing the field's value (0x2) therefore re-reads it and moves the
                // slot 0 observer to the new model. Without a model the padding stays 0.
                updateRegistration(1, viewModelViewModel);

                if (viewModelViewModel != null) {
                    viewModelViewModelGet = viewModelViewModel.get();
                }
                updateRegistration(0, viewModelViewModelGet);

                if (viewModelViewModelGet != null) {
                    viewModelViewModelPaddingTop = viewModelViewModelGet.getPaddingTop();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewControl != null) {
                    viewControlShowImg = viewControl.showImg;
                }
                // Re-registering on each qualifying pass keeps slot 2 on the current control's
                // showImg field, or clears it when there is no control.
                updateRegistration(2, viewControlShowImg);

                if (viewControlShowImg != null) {
                    viewControlShowImgGet = viewControlShowImg.get();
                }
            }
            // The click holders depend only on the control, so they are refreshed just on 0x40 or
            // 0x80. For a null control both listeners stay null.
            if ((dirtyFlags & 0xc0L) != 0 && viewControl != null) {
                if (uploadClickListener == null) {
                    uploadClickListener = new UploadClickListener();
                }
                androidViewViewControlUpload = uploadClickListener.setValue(viewControl);

                if (imgClickListener == null) {
                    imgClickListener = new ImgClickListener();
                }
                androidViewViewControlImgClick = imgClickListener.setValue(viewControl);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewControl != null) {
                    viewControlCanUpload = viewControl.canUpload;
                }
                updateRegistration(3, viewControlCanUpload);

                if (viewControlCanUpload != null) {
                    viewControlCanUploadGet = viewControlCanUpload.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewControl != null) {
                    viewControlAdapter = viewControl.adapter;
                }
                updateRegistration(4, viewControlAdapter);

                if (viewControlAdapter != null) {
                    viewControlAdapterGet = viewControlAdapter.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewControl != null) {
                    viewControlShowUrl = viewControl.showUrl;
                }
                updateRegistration(5, viewControlShowUrl);

                if (viewControlShowUrl != null) {
                    viewControlShowUrlGet = viewControlShowUrl.get();
                }
            }
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The upload container reaches imgClick and the button reaches upload.
            this.uploadContainer.setOnClickListener(androidViewViewControlImgClick);
            this.uploadButton.setOnClickListener(androidViewViewControlUpload);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            BindingAdapters.setVisible(this.uploadContainer, viewControlShowImgGet.booleanValue());
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A null drawable, from a missing control or an empty field, clears the image.
            ImageViewBindingAdapter.setImageDrawable(this.photoImage, viewControlShowUrlGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.uploadButton.setEnabled(viewControlCanUploadGet);
        }
        if ((dirtyFlags & 0xc3L) != 0) {
            ViewBindingAdapter.setPaddingTop(this.photoList, viewModelViewModelPaddingTop);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Runs only when 0x80 is set, so only on the first pass after construction or after a
            // later invalidateAll.
            RecyclerBindingAdapters.setLayoutManager(this.photoList, LayoutManagerFactory.grid(3));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes the adapter held in the control's adapter field, which is null when the field
            // or control is missing.
            BindingAdapters.setAdapter(this.photoList, viewControlAdapterGet);
        }
    }
    // Listener Stub Implementations
    public static class ImgClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the control stored by the latest setValue.
            this.value.imgClick(arg0); 
        }
        /**
         * Returns this only for a non-null control; otherwise it returns null, and that null
         * becomes the view's listener.
         */
        public ImgClickListener setValue(com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class UploadClickListener implements android.view.View.OnClickListener{
        private com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl value;
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the control's upload method.
            this.value.upload(arg0); 
        }
        public UploadClickListener setValue(com.torvanix.cashloan.module.mine.viewControl.CreditWorkPhotoCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static MineCreditWorkPhotoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding together, attaching the
        // view to root only when attachToRoot is true.
        return (MineCreditWorkPhotoActBinding)DataBindingUtil.<MineCreditWorkPhotoActBinding>inflate(inflater, R.layout.mine_credit_work_photo_act, root, attachToRoot, bindingComponent);
    }
    public static MineCreditWorkPhotoActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.mine_credit_work_photo_act, null, false), bindingComponent);
    }
    public static MineCreditWorkPhotoActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineCreditWorkPhotoActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; any other tag, null included, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/mine_credit_work_photo_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCreditWorkPhotoActBinding(bindingComponent, view);
    }
}

/*
 * Binds the feedback entry screen to a SettingsIdeaCtrl and its SettingsIdeaVM. The edit text
 * shows the model's idea, and every edit is written back through the inverse listener to setIdea,
 * which makes the binding two-way. The count text and the submit button's enabled state follow the
 * model's count and enable properties, and the submit click goes to the control. The bits are 0x1
 * whole model, 0x2 control, 0x4 idea, 0x8 count, 0x10 enable and 0x20 full invalidation. Model
 * property notifications choose the bit, so a single property change updates only the view that
 * shows it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.SettingsIdeaCtrl;
import com.torvanix.cashloan.module.mine.viewModel.SettingsIdeaVM;

public class MineSettingsIdeaActBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Puts the view with id ll into slot 4, found by id rather than tag, which becomes
    // contentLayout.
    viewIdMap.put(R.id.ll, 4);
  }

  public final EditText ideaEdit;
  public final RelativeLayout contentLayout;
  private final ToolBar toolBar;
  private final NoDoubleClickTextView submitButton;
  public final TextView countText;
  private IdeaClickDelegate clickDelegate;

  private SettingsIdeaCtrl viewControl;
  /**
   * Runs when the edit text changes and copies its current string into viewModel.setIdea. It reads
   * the control at call time, not the one bound at the last pass.
   */
  private InverseBindingListener ideaInverseListener = new InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewControl.viewModel.idea
        //         is viewControl.viewModel.setIdea((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(MineSettingsIdeaActBinding.this.ideaEdit);
        // viewControl != null
        boolean viewControlJavaLangObjectNull = false;
        // viewControl.viewModel
        SettingsIdeaVM viewControlViewModel = null;
        // viewControl.viewModel != null
        boolean viewControlViewModelJavaLangObjectNull = false;
        // viewControl
        SettingsIdeaCtrl viewControl = MineSettingsIdeaActBinding.this.viewControl;



        // Edits made while no control or model is set are dropped without error.
        viewControlJavaLangObjectNull = (viewControl) != (null);
        if (viewControlJavaLangObjectNull) {


            viewControlViewModel = viewControl.viewModel;

            viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
            if (viewControlViewModelJavaLangObjectNull) {




                viewControlViewModel.setIdea(((java.lang.String) (callbackArg_0)));
            }
        }
    }
  };

  private long dirtyFlags = -1L;


  public MineSettingsIdeaActBinding(DataBindingComponent bindingComponent, View root) {
    // One observable slot, 0, which holds the control's view model.
    super(bindingComponent, root, 1);
    // Five views are collected. Slot 4 comes from viewIdMap and keeps its tag, while the others
    // have their tags cleared.
    Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
    this.ideaEdit = (EditText) bindings[1];
    this.ideaEdit.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[4];
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.submitButton = (NoDoubleClickTextView) bindings[3];
    this.submitButton.setTag(null);
    this.countText = (TextView) bindings[2];
    this.countText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x20 appears in every mask, so this pass applies everything and also attaches
            // the text watcher.
            dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 122: {
        setViewControl((SettingsIdeaCtrl) variable);
        return true;
      }
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x2 is in the masks 0x22, 0x33, 0x2b and 0x27, so a new control refreshes every value and
   * the click listener.
   */
  public void setViewControl(SettingsIdeaCtrl viewControl) {
    this.viewControl = viewControl;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public SettingsIdeaCtrl getViewControl() {
    return viewControl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onViewModelChange((SettingsIdeaVM) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 marks the whole model (0x1), which masks 0x33, 0x2b and 0x27 all include. Ids 29, 37
   * and 43 mark just count, enable or idea. Example: a count notification sets 0x8, which only
   * 0x2b matches, so only countText is updated. Other ids are ignored.
   */
  private boolean onViewModelChange(SettingsIdeaVM viewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
      // count
      case 29: {
        synchronized(this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
      // enable
      case 37: {
        synchronized(this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
      // idea
      case 43: {
        synchronized(this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    java.lang.String viewModelIdea = null;
    boolean viewModelEnable = false;
    SettingsIdeaVM viewModel = null;
    java.lang.String viewModelCount = null;
    IdeaClickDelegate viewControlIdeaClickDelegate = null;
    // The bits are taken and cleared together under the lock so that a change arriving mid-pass
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    SettingsIdeaCtrl viewControl = this.viewControl;

    if ((dirtyFlags & 0x3fL) != 0) {

        // Mask 0x22 is the control or full invalidation. With a null control the local listener
        // stays null.
        if ((dirtyFlags & 0x22L) != 0) {

                if (viewControl != null) {
                    // read viewControl::onSubmitClick
                    viewControlIdeaClickDelegate = (((clickDelegate == null) ? (clickDelegate = new IdeaClickDelegate()) : clickDelegate).setViewControl(viewControl));
                }
        }

                // The model is read and re-registered on every pass that has any bit set, so slot
                // 0 always follows the current control's model.
                if (viewControl != null) {
                    // read viewControl.viewModel
                    viewModel = viewControl.viewModel;
                }
        updateRegistration(0, viewModel);


        // Mask 0x33 covers enable, the whole model, the control and full invalidation. Without a
        // model the button is disabled.
        if ((dirtyFlags & 0x33L) != 0) {

                if (viewModel != null) {
                    // read viewControl.viewModel.enable
                    viewModelEnable = viewModel.isEnable();
                }
        }
        if ((dirtyFlags & 0x2bL) != 0) {

                if (viewModel != null) {
                    // read viewControl.viewModel.count
                    viewModelCount = viewModel.getCount();
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

                if (viewModel != null) {
                    // read viewControl.viewModel.idea
                    viewModelIdea = viewModel.getIdea();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x27L) != 0) {

        // Idea text is pushed back into the edit text whenever idea, the model or the control
        // changes. The same edit text feeds setIdea through the watcher.
        TextViewBindingAdapter.setText(this.ideaEdit, viewModelIdea);
    }
    if ((dirtyFlags & 0x20L) != 0) {

        // Attached only under 0x20, so a single watcher is installed per invalidateAll rather than
        // one per pass.
        TextViewBindingAdapter.setTextWatcher(this.ideaEdit, (null), (null), (null), ideaInverseListener);
    }
    if ((dirtyFlags & 0x33L) != 0) {

        this.submitButton.setEnabled(viewModelEnable);
    }
    if ((dirtyFlags & 0x22L) != 0) {

        // Receives null when there is no control, which removes the click listener.
        this.submitButton.setOnClickListener(viewControlIdeaClickDelegate);
    }
    if ((dirtyFlags & 0x2bL) != 0) {

        // Count is shown as given by getCount(), and is null when there is no model.
        TextViewBindingAdapter.setText(this.countText, viewModelCount);
    }
  }
  public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MineSettingsIdeaActBinding)DataBindingUtil.inflate(inflater, R.layout.mine_settings_idea_act, root, attachToRoot, bindingComponent);
  }
  public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsIdeaActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mine_settings_idea_act, null, false), bindingComponent);
  }
  public static MineSettingsIdeaActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsIdeaActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag, otherwise a RuntimeException is thrown.
    if (!"layout/mine_settings_idea_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MineSettingsIdeaActBinding(bindingComponent, view);
  }
  /**
   * Forwards submit clicks to the control. setViewControl returns null for a null control, so no
   * listener is attached in that case.
   */
  public static class IdeaClickDelegate implements android.view.View.OnClickListener{
        private SettingsIdeaCtrl viewControl;
        public IdeaClickDelegate setViewControl(SettingsIdeaCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewControl.onSubmitClick(arg0);
        }
    }
}

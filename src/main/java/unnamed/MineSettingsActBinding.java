/*
 * Binds the settings screen to a SettingsCtrl: four rows and a submit button forward clicks to the
 * control, and the first and fourth rows show right-hand text from two observable strings. The
 * bits in dirtyFlags are 0x1 itemFourText, 0x2 itemOneText, 0x4 the control and 0x8 full
 * invalidation. A change sets its bit and requests a rebind. executeBindings takes and clears the
 * bits, reads only the affected values, re-registers the two observed strings and applies the
 * results. Click delegates are created on first use, kept for the life of the binding and
 * re-pointed at whichever control is current.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.erongdu.wireless.views.LeftRightLayout;
import com.erongdu.wireless.views.NoDoubleClickTextView;
import com.erongdu.wireless.views.appbar.ToolBar;
import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.SettingsCtrl;

public class MineSettingsActBinding extends ViewDataBinding {

  private static final IncludedLayouts includedLayouts = null;

  /**
   * With no id map, every view is found through its tag.
   */
  private static final SparseIntArray viewIdMap = null;

  private final ToolBar toolBar;
  private final LeftRightLayout itemOne;
  private final LeftRightLayout itemTwo;
  private final LeftRightLayout itemThree;
  private final LeftRightLayout itemFour;
  private final NoDoubleClickTextView submitButton;
  /**
   * The five delegates start null and are each created once, the first time a pass runs with a
   * non-null control.
   */
  private SubmitClickDelegate submitClickDelegate;

  private SettingsCtrl viewControl;

  private ItemThreeClickDelegate itemThreeClickDelegate;

  private ItemOneClickDelegate itemOneClickDelegate;

  private ItemTwoClickDelegate itemTwoClickDelegate;

  private ItemFourClickDelegate itemFourClickDelegate;

  /**
   * Accessed only under synchronized(this). The constructor's invalidateAll sets it to 0x8.
   */
  private long dirtyFlags = -1L;

  public MineSettingsActBinding(DataBindingComponent bindingComponent, View root) {
    // Two observable slots: 0 holds itemFourText and 1 holds itemOneText.
    super(bindingComponent, root, 2);
    // All six views, indexes 0 to 5, are tagged views whose tags are cleared after lookup.
    Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
    this.toolBar = (ToolBar) bindings[0];
    this.toolBar.setTag(null);
    this.itemOne = (LeftRightLayout) bindings[1];
    this.itemOne.setTag(null);
    this.itemTwo = (LeftRightLayout) bindings[2];
    this.itemTwo.setTag(null);
    this.itemThree = (LeftRightLayout) bindings[3];
    this.itemThree.setTag(null);
    this.itemFour = (LeftRightLayout) bindings[4];
    this.itemFour.setTag(null);
    this.submitButton = (NoDoubleClickTextView) bindings[5];
    this.submitButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x8 is inside every mask used in executeBindings (0xf, 0xd, 0xc, 0xe), so a full
            // pass runs every branch.
            dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  /**
   * Only id 122 is accepted, and the value must be a SettingsCtrl. Any other id returns false.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    switch(variableId) {
      case 122: {
        setViewControl((SettingsCtrl) variable);
        return true;
      }
      default:
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x4 is in all three branch masks, so a new control rereads both texts and rebuilds all
   * five listeners.
   */
  public void setViewControl(SettingsCtrl viewControl) {
    this.viewControl = viewControl;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public SettingsCtrl getViewControl() {
    return viewControl;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0 :
        return onFirstFieldChange((ObservableField<String>) object, fieldId);
      case 1 :
        return onSecondFieldChange((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets 0x1, which only mask 0xd matches, so only the fourth row's text is reapplied. Property
   * ids other than 0 are ignored.
   */
  private boolean onFirstFieldChange(ObservableField<String> first, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Sets 0x2, which only mask 0xe matches, so only the first row's text is reapplied.
   */
  private boolean onSecondFieldChange(ObservableField<String> second, int fieldId) {
    switch (fieldId) {
      case 0: {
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
    // Taking and clearing the bits under the lock lets changes made during this pass queue another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableField<java.lang.String> viewControlItemFourText = null;
    SubmitClickDelegate viewControlSubmitClick = null;
    ItemThreeClickDelegate viewControlItemThreeClick = null;
    ItemOneClickDelegate viewControlItemOneClick = null;
    ItemTwoClickDelegate viewControlItemTwoClick = null;
    SettingsCtrl viewControl = this.viewControl;
    ItemFourClickDelegate viewControlItemFourClick = null;
    java.lang.String viewControlItemFourTextGet = null;
    java.lang.String viewControlItemOneTextGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // Mask 0xd is itemFourText, the control, or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewControl != null) {
                        // read viewControl.itemFourText
                        viewControlItemFourText = viewControl.itemFourText;
                    }
                    updateRegistration(0, viewControlItemFourText);

                    if (viewControlItemFourText != null) {
                        // read viewControl.itemFourText.get()
                        viewControlItemFourTextGet = viewControlItemFourText.get();
                    }
        }
        // Mask 0xc is the control or full invalidation only, so text changes never rebuild
        // listeners. With a null control the locals stay null, and all five listeners are removed
        // below.
        if ((dirtyFlags & 0xcL) != 0 && viewControl != null) {

                    // read viewControl::onSubmitClick
                    viewControlSubmitClick = (((submitClickDelegate == null) ? (submitClickDelegate = new SubmitClickDelegate()) : submitClickDelegate).setViewControl(viewControl));
                    // read viewControl::onItemThreeClick
                    viewControlItemThreeClick = (((itemThreeClickDelegate == null) ? (itemThreeClickDelegate = new ItemThreeClickDelegate()) : itemThreeClickDelegate).setViewControl(viewControl));
                    // read viewControl::onItemOneClick
                    viewControlItemOneClick = (((itemOneClickDelegate == null) ? (itemOneClickDelegate = new ItemOneClickDelegate()) : itemOneClickDelegate).setViewControl(viewControl));
                    // read viewControl::onItemTwoClick
                    viewControlItemTwoClick = (((itemTwoClickDelegate == null) ? (itemTwoClickDelegate = new ItemTwoClickDelegate()) : itemTwoClickDelegate).setViewControl(viewControl));
                    // read viewControl::onItemFourClick
                    viewControlItemFourClick = (((itemFourClickDelegate == null) ? (itemFourClickDelegate = new ItemFourClickDelegate()) : itemFourClickDelegate).setViewControl(viewControl));
        }
        // Mask 0xe is itemOneText, the control, or full invalidation.
        if ((dirtyFlags & 0xeL) != 0) {

                    ObservableField<java.lang.String> viewControlItemOneText = null;
                    if (viewControl != null) {
                        // read viewControl.itemOneText
                        viewControlItemOneText = viewControl.itemOneText;
                    }
                    // Moves observer slot 1 onto the current itemOneText field, or releases it
                    // when there is none.
                    updateRegistration(1, viewControlItemOneText);

                    if (viewControlItemOneText != null) {
                        // read viewControl.itemOneText.get()
                        viewControlItemOneTextGet = viewControlItemOneText.get();
                    }
        }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {

        // These five calls run together under 0xc. Each passes either the delegate bound to the
        // current control or null.
        this.itemOne.setOnClickListener(viewControlItemOneClick);
        this.itemTwo.setOnClickListener(viewControlItemTwoClick);
        this.itemThree.setOnClickListener(viewControlItemThreeClick);
        this.itemFour.setOnClickListener(viewControlItemFourClick);
        this.submitButton.setOnClickListener(viewControlSubmitClick);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // Receives null when the control or its itemOneText field is missing.
        BindingAdapters.setRightText(this.itemOne, viewControlItemOneTextGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        BindingAdapters.setRightText(this.itemFour, viewControlItemFourTextGet);
    }
  }
  public static MineSettingsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (MineSettingsActBinding)DataBindingUtil.inflate(inflater, R.layout.mine_settings_act, root, attachToRoot, bindingComponent);
  }
  public static MineSettingsActBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.mine_settings_act, null, false), bindingComponent);
  }
  public static MineSettingsActBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MineSettingsActBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root must carry this layout's tag, otherwise a RuntimeException is thrown.
    if (!"layout/mine_settings_act_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MineSettingsActBinding(bindingComponent, view);
  }
  /**
   * Forwards clicks on the fourth row to the control. setViewControl returns null for a null
   * control, so the binding then attaches no listener. While attached, it always holds a non-null
   * control.
   */
  public static class ItemFourClickDelegate implements android.view.View.OnClickListener{
        private SettingsCtrl viewControl;
        public ItemFourClickDelegate setViewControl(SettingsCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight through to the control.
            viewControl.onItemFourClick(arg0);
        }
    }
  /**
   * Same pattern as above, forwarding to onItemTwoClick.
   */
  public static class ItemTwoClickDelegate implements android.view.View.OnClickListener{
        private SettingsCtrl viewControl;
        public ItemTwoClickDelegate setViewControl(SettingsCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewControl.onItemTwoClick(arg0);
        }
    }
  /**
   * Same pattern, forwarding to onItemOneClick.
   */
  public static class ItemOneClickDelegate implements android.view.View.OnClickListener{
        private SettingsCtrl viewControl;
        public ItemOneClickDelegate setViewControl(SettingsCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewControl.onItemOneClick(arg0);
        }
    }
  /**
   * Same pattern, forwarding to onItemThreeClick.
   */
  public static class ItemThreeClickDelegate implements android.view.View.OnClickListener{
        private SettingsCtrl viewControl;
        public ItemThreeClickDelegate setViewControl(SettingsCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewControl.onItemThreeClick(arg0);
        }
    }
  /**
   * Same pattern, forwarding the submit button's clicks to onSubmitClick.
   */
  public static class SubmitClickDelegate implements android.view.View.OnClickListener{
        private SettingsCtrl viewControl;
        public SubmitClickDelegate setViewControl(SettingsCtrl value) {
            this.viewControl = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            viewControl.onSubmitClick(arg0);
        }
    }
}

/*
 * Binds the two-contact form layout to a CreditLinkerController and the CreditLinkerVM held in its
 * viewModel field. It pushes six text values (two names, two phone texts, two relations) into
 * views and pulls edits back. setViewControl, onViewModelChanged and invalidateAll record changes
 * as bits in mDirtyFlags. executeBindings later snapshots and clears those bits and refreshes only
 * the views whose masks overlap them. Edits return through six InverseBindingListener fields that
 * write into the view model, and three reusable click-adapter classes forward clicks to the
 * controller; until a controller is set, the texts stay null and no click listeners are attached.
 */
package unnamed;

import android.view.View;

import com.torvanix.cashloan.R;
import com.torvanix.cashloan.module.mine.viewControl.CreditLinkerController;
import com.torvanix.cashloan.module.mine.viewModel.CreditLinkerVM;

@SuppressWarnings("unchecked")
public class CreditLinkerActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout's textView3 id to binding slot 8, so mapBindings finds that view by id
        // and places it at index 8, where the constructor reads titleText; no layouts are
        // included, so sIncludes stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView3, 8);
    }
    /**
     * Source of every bound value through its viewModel field; both executeBindings and each
     * inverse listener read it, so while it is null the texts bind to null and user edits are not
     * stored anywhere.
     */
    private CreditLinkerController viewControl;
    /**
     * Click adapters created lazily on the first bind that has a controller, then reused and
     * retargeted through setValue on later binds.
     */
    private LinkerClickListenerA clickListenerA;
    private LinkerClickListenerB clickListenerB;
    private LinkerClickListenerC clickListenerC;
    // views
    public final android.widget.EditText name1Input;
    private final android.widget.TextView phone1Text;
    private final android.widget.EditText name2Input;
    private final android.widget.TextView phone2Text;
    private final com.erongdu.wireless.views.NoDoubleClickTextView nextButton;
    public final android.widget.TextView relation1Text;
    public final android.widget.TextView relation2Text;
    public final android.widget.TextView titleText;
    public final com.erongdu.wireless.views.appbar.ToolBar toolBar;
    // listeners
    private android.databinding.InverseBindingListener name1Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name1
            //         is viewModel.setName1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name1Input);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            // Runs when name1Input's text changes: the current text is read first, then the
            // controller and its view model are null-checked in turn, so if either is missing the
            // edit is dropped rather than stored.
            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setName1(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as name1Listener, but it reads phone1Text and stores the text through
     * setPhone1; because the watcher sits on a TextView, text set programmatically is written back
     * too.
     */
    private android.databinding.InverseBindingListener phone1Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone1
            //         is viewModel.setPhone1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone1Text);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setPhone1(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading name2Input and storing through setName2.
     */
    private android.databinding.InverseBindingListener name2Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name2
            //         is viewModel.setName2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(name2Input);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setName2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading phone2Text and storing through setPhone2.
     */
    private android.databinding.InverseBindingListener phone2Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone2
            //         is viewModel.setPhone2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phone2Text);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setPhone2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading relation1Text and storing through setRelation1, so a relation placed
     * in the view is copied into the view model.
     */
    private android.databinding.InverseBindingListener relation1Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relation1
            //         is viewModel.setRelation1((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(relation1Text);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setRelation1(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern, reading relation2Text and storing through setRelation2.
     */
    private android.databinding.InverseBindingListener relation2Listener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.relation2
            //         is viewModel.setRelation2((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(relation2Text);
            // viewControl
            CreditLinkerController viewControl = CreditLinkerActBinding.this.viewControl;
            // viewControl != null
            boolean viewControlJavaLangObjectNull = false;
            // viewControl.viewModel
            CreditLinkerVM viewControlViewModel = null;
            // viewControl.viewModel != null
            boolean viewControlViewModelJavaLangObjectNull = false;



            viewControlJavaLangObjectNull = (viewControl) != (null);
            if (viewControlJavaLangObjectNull) {


                viewControlViewModel = viewControl.viewModel;

                viewControlViewModelJavaLangObjectNull = (viewControlViewModel) != (null);
                if (viewControlViewModelJavaLangObjectNull) {




                    viewControlViewModel.setRelation2(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit set of pending changes, laid out in the flag mapping at the end of the class and always
     * accessed under this object's monitor. It starts at -1 (all bits set), so hasPendingBindings
     * is already true before the constructor's invalidateAll narrows it to 0x100.
     */
    private long mDirtyFlags = -1L;

    public CreditLinkerActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, the view model at slot 0, and collects nine views; the
        // slot index fixes which view lands in which field, e.g. the toolbar root at 0 and the
        // next button at 7.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.name1Input = ((android.widget.EditText) bindings[1]);
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.name1Input.setTag(null);
        this.phone1Text = ((android.widget.TextView) bindings[2]);
        this.phone1Text.setTag(null);
        this.name2Input = ((android.widget.EditText) bindings[4]);
        this.name2Input.setTag(null);
        this.phone2Text = ((android.widget.TextView) bindings[5]);
        this.phone2Text.setTag(null);
        this.nextButton = ((com.erongdu.wireless.views.NoDoubleClickTextView) bindings[7]);
        this.nextButton.setTag(null);
        this.relation1Text = ((android.widget.TextView) bindings[3]);
        this.relation1Text.setTag(null);
        this.relation2Text = ((android.widget.TextView) bindings[6]);
        this.relation2Text.setTag(null);
        // titleText was found through the id table, so there is no binding marker to clear.
        this.titleText = ((android.widget.TextView) bindings[8]);
        this.toolBar = ((com.erongdu.wireless.views.appbar.ToolBar) bindings[0]);
        this.toolBar.setTag(null);
        setRootTag(root);
        // Leaves only the 0x100 initial flag set, which forces the first executeBindings to set
        // every text, attach the watchers and install the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them; 0x100 alone is enough because every
                // mask tested in executeBindings contains it, so the next pass refreshes
                // everything.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the read uses the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 122 is accepted; any other id returns false and leaves the binding
        // unchanged, while a value of another type fails the cast to CreditLinkerController.
        boolean variableSet = true;
            // 122: viewControl
            if (122 == variableId) {
                setViewControl((CreditLinkerController) variable);
            }
            else {
                variableSet = false;
            }
        
        return variableSet;
    }

    /**
     * Stores the controller and sets bit 0x2, which every value mask and the click mask 0x102
     * contain, so the view model, all six texts and the three click listeners are re-read. It then
     * notifies observers of property 122 and schedules a rebind.
     */
    public void setViewControl(CreditLinkerController viewControl) {
        this.viewControl = viewControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public CreditLinkerController getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, filled with the view model by updateRegistration in
        // executeBindings; notifications for any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((CreditLinkerVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view model property id into one dirty bit. For example, id 76 (phone1) sets 0x8,
     * which only the 0x10b mask tests, so just phone1Text is refreshed. Id 0 means the whole
     * object changed and sets 0x1, which every text mask contains. Unknown ids return false, so no
     * rebind is requested.
     */
    private boolean onViewModelChanged(CreditLinkerVM viewModel, int fieldId) {
        switch (fieldId) {
            // viewModel
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // viewModel.name1
            case 67: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // viewModel.name2
            case 68: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // viewModel.phone1
            case 76: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // viewModel.phone2
            case 77: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // viewModel.relation1
            case 91: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // viewModel.relation2
            case 92: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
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
            // The flags are copied and zeroed together under the lock before any work, so changes
            // that arrive during this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName1 = null;
        java.lang.String viewModelPhone1 = null;
        java.lang.String viewModelRelation2 = null;
        java.lang.String viewModelName2 = null;
        java.lang.String viewModelPhone2 = null;
        java.lang.String viewModelRelation1 = null;
        CreditLinkerController viewControl = this.viewControl;
        // viewModel
        CreditLinkerVM viewModel = null;
        // viewControl::showContactRelationPicker
        LinkerClickListenerC viewControlShowContactRelationPickerAndroidViewViewAndroidViewView = null;
        // viewControl::submit
        LinkerClickListenerA viewControlSubmitAndroidViewView = null;
        // viewControl::showKinsfolkRelationPicker
        LinkerClickListenerB viewControlShowKinsfolkRelationPickerAndroidViewView = null;

        // 0x1ff covers all nine flags, so the view model is looked up whenever anything at all is
        // dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {
                // viewControl.viewModel
                if (viewControl != null) {
                    viewModel = viewControl.viewModel;
                }
                // Re-registering slot 0 on each pass moves observation to the current view model,
                // or drops it when the controller or its view model is null.
                updateRegistration(0, viewModel);

                // Each getter runs only if its own bit, the view model bit, the controller bit or
                // the initial bit is set. For name1 the mask is 0x107 = 0x100|0x4|0x2|0x1. With a
                // null view model the local stays null, and the view is later set to null text.
                if ((dirtyFlags & 0x107L) != 0 && viewModel != null) {
                    viewModelName1 = viewModel.getName1();
                }
                if ((dirtyFlags & 0x10bL) != 0 && viewModel != null) {
                    viewModelPhone1 = viewModel.getPhone1();
                }
                if ((dirtyFlags & 0x183L) != 0 && viewModel != null) {
                    viewModelRelation2 = viewModel.getRelation2();
                }
                if ((dirtyFlags & 0x123L) != 0 && viewModel != null) {
                    viewModelName2 = viewModel.getName2();
                }
                if ((dirtyFlags & 0x143L) != 0 && viewModel != null) {
                    viewModelPhone2 = viewModel.getPhone2();
                }
                if ((dirtyFlags & 0x113L) != 0 && viewModel != null) {
                    viewModelRelation1 = viewModel.getRelation1();
                }

                // The click listeners depend only on the controller (0x2) or the initial bind
                // (0x100). When the controller is null the three locals stay null, and the
                // setOnClickListener calls below clear any earlier listeners.
                if ((dirtyFlags & 0x102L) != 0 && viewControl != null) {
                    if (clickListenerA == null) {
                        clickListenerA = new LinkerClickListenerA();
                    }
                    // setValue points the reused adapter at the current controller and returns
                    // that same instance, so each view receives its existing adapter again.
                    viewControlSubmitAndroidViewView = clickListenerA.setValue(viewControl);

                    if (clickListenerB == null) {
                        clickListenerB = new LinkerClickListenerB();
                    }
                    viewControlShowKinsfolkRelationPickerAndroidViewView = clickListenerB.setValue(viewControl);

                    if (clickListenerC == null) {
                        clickListenerC = new LinkerClickListenerC();
                    }
                    viewControlShowContactRelationPickerAndroidViewViewAndroidViewView = clickListenerC.setValue(viewControl);
                }
        }
        // Each view update tests the same mask as its getter, so a view is touched only when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x107L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name1Input, viewModelName1);
        }
        // Runs only when 0x100 is set, which means the first pass or a pass after another
        // invalidateAll. It attaches the six inverse listeners and calls
        // CreditLinkerController.openContactPicker for the two phone views with indices 0 and 1.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name1Input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, name1Listener);
            com.torvanix.cashloan.module.mine.viewControl.CreditLinkerController.openContactPicker(this.phone1Text, 0);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone1Text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phone1Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name2Input, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, name2Listener);
            com.torvanix.cashloan.module.mine.viewControl.CreditLinkerController.openContactPicker(this.phone2Text, 1);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone2Text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phone2Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relation1Text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relation1Listener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.relation2Text, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, relation2Listener);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone1Text, viewModelPhone1);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name2Input, viewModelName2);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phone2Text, viewModelPhone2);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // All three click targets change together: nextButton goes to submit, relation1Text to
            // showKinsfolkRelationPicker, and relation2Text to showContactRelationPicker.
            this.nextButton.setOnClickListener(viewControlSubmitAndroidViewView);
            this.relation1Text.setOnClickListener(viewControlShowKinsfolkRelationPickerAndroidViewView);
            this.relation2Text.setOnClickListener(viewControlShowContactRelationPickerAndroidViewViewAndroidViewView);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relation1Text, viewModelRelation1);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relation2Text, viewModelRelation2);
        }
    }

    /**
     * Overloads without a component fall back to DataBindingUtil's default component.
     */
    public static CreditLinkerActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditLinkerActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates credit_linker_act and creates the matching binding for the
        // inflated root.
        return (CreditLinkerActBinding)android.databinding.DataBindingUtil.<CreditLinkerActBinding>inflate(inflater, R.layout.credit_linker_act, root, attachToRoot, bindingComponent);
    }
    public static CreditLinkerActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditLinkerActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, which checks its layout tag before
        // constructing the binding.
        return bind(inflater.inflate(R.layout.credit_linker_act, null, false), bindingComponent);
    }
    public static CreditLinkerActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditLinkerActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/credit_linker_act_0; any other tag, including null,
        // throws RuntimeException and no binding is created.
        if (!"layout/credit_linker_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditLinkerActBinding(bindingComponent, view);
    }

    /**
     * Forwards a click to showContactRelationPicker on the stored controller. setValue returns
     * null for a null controller, so the view gets no listener rather than one with nothing to
     * call.
     */
    public static class LinkerClickListenerC implements View.OnClickListener {
        private CreditLinkerController value;

        public LinkerClickListenerC setValue(CreditLinkerController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.showContactRelationPicker(view);
        }
    }

    /**
     * Same adapter shape, forwarding clicks to showKinsfolkRelationPicker.
     */
    public static class LinkerClickListenerB implements View.OnClickListener {
        private CreditLinkerController value;

        public LinkerClickListenerB setValue(CreditLinkerController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.showKinsfolkRelationPicker(view);
        }
    }

    /**
     * Same adapter shape, forwarding clicks to submit; it is attached to nextButton.
     */
    public static class LinkerClickListenerA implements View.OnClickListener {
        private CreditLinkerController value;

        public LinkerClickListenerA setValue(CreditLinkerController value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.submit(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewControl
        flag 2 (0x4L): viewModel.name1
        flag 3 (0x8L): viewModel.phone1
        flag 4 (0x10L): viewModel.relation1
        flag 5 (0x20L): viewModel.name2
        flag 6 (0x40L): viewModel.phone2
        flag 7 (0x80L): viewModel.relation2
        flag 8 (0x100L): null
    flag mapping end*/
}

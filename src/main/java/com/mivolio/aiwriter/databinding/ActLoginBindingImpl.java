/*
 * Connects the login layout to a LoginActVM in both directions. executeBindings copies
 * viewModel.agreeChecked, verifyCode and phone into remeberCheck, etPassword and etPhone, and
 * three InverseBindingListener inner classes copy user edits back into the same ObservableFields.
 * Changes are kept as bits in mDirtyFlags: invalidateAll, setViewModel and the onChange* handlers
 * set bits, and executeBindings takes and clears them under the object lock, then refreshes only
 * the views whose bits are set. The fields are registered with local ids 0 to 2 through
 * updateRegistration, and onFieldChange uses those ids to tell which field changed.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActLoginBindingImpl extends ActLoginBinding  {

    /**
     * Maps each view id found in the layout to its slot in the array mapBindings fills, covering
     * slots 4 to 25; slots 0 to 3 are the four bound views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231386, 4);
        sViewsWithIds.put(2131231384, 5);
        sViewsWithIds.put(2131231537, 6);
        sViewsWithIds.put(2131231538, 7);
        sViewsWithIds.put(2131231512, 8);
        sViewsWithIds.put(2131231044, 9);
        sViewsWithIds.put(2131231042, 10);
        sViewsWithIds.put(2131231387, 11);
        sViewsWithIds.put(2131231575, 12);
        sViewsWithIds.put(2131230847, 13);
        sViewsWithIds.put(2131231048, 14);
        sViewsWithIds.put(2131231514, 15);
        sViewsWithIds.put(2131231539, 16);
        sViewsWithIds.put(2131231540, 17);
        sViewsWithIds.put(2131231070, 18);
        sViewsWithIds.put(2131231026, 19);
        sViewsWithIds.put(2131231459, 20);
        sViewsWithIds.put(2131231480, 21);
        sViewsWithIds.put(2131231587, 22);
        sViewsWithIds.put(2131231577, 23);
        sViewsWithIds.put(2131230998, 24);
        sViewsWithIds.put(2131230996, 25);
    }
    // listeners
    public ActLoginBindingImpl.RememberCheckListener remeberCheckandroidCheckedAttrChanged = new ActLoginBindingImpl.RememberCheckListener();
    /**
     * etPhone's listener writes into phone, matching the forward binding in executeBindings.
     */
    public ActLoginBindingImpl.PhoneTextListener etPhoneandroidTextAttrChanged = new ActLoginBindingImpl.PhoneTextListener();
    /**
     * etPassword (the code input) writes into verifyCode, mirroring the forward binding of
     * viewModel.verifyCode onto etPassword.
     */
    public ActLoginBindingImpl.PasswordTextListener etPasswordandroidTextAttrChanged = new ActLoginBindingImpl.PasswordTextListener();
    // Inverse Binding Event Handlers
    public class RememberCheckListener implements androidx.databinding.InverseBindingListener {
        /**
         * Runs when the checked state changes and copies isChecked into viewModel.agreeChecked. If
         * that set notifies the field's listeners, onFieldChange marks flag 0x1 and the next pass
         * writes the value back to remeberCheck.
         */
        @Override
        public void onChange() {
            // Inverse of viewModel.agreeChecked.get()
            //         is viewModel.agreeChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = remeberCheck.isChecked();
            // localize variables for thread safety
            // viewModel
            com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound, or a null agreeChecked field, the change is dropped: the
            // checkbox keeps the user's state but nothing records it.
            if (viewModelJavaLangObjectNull) {
                // viewModel.agreeChecked != null
                boolean viewModelAgreeCheckedJavaLangObjectNull = false;
                // viewModel.agreeChecked
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeChecked = null;

                viewModelAgreeChecked = viewModel.agreeChecked;
                viewModelAgreeCheckedJavaLangObjectNull = (viewModelAgreeChecked) != (null);
                if (viewModelAgreeCheckedJavaLangObjectNull) {
                    viewModelAgreeChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    }
    /**
     * Attached to etPhone by setTextWatcher in executeBindings, so it runs on each text change and
     * stores the current text as a String in viewModel.phone, the field whose changes set flag
     * 0x4.
     */
    public class PhoneTextListener implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                // A null phone field drops the edit the same way a missing view model does.
                if (viewModelPhoneJavaLangObjectNull) {
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }
    /**
     * Same path as PhoneTextListener but for etPassword and viewModel.verifyCode, whose changes
     * set flag 0x2; the listeners share no state except mViewModel, read fresh on every change.
     */
    public class PasswordTextListener implements androidx.databinding.InverseBindingListener {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    }

    /**
     * mapBindings walks the view tree under root and fills a 26-slot array, the tagged bound views
     * by their tag index and the views in sViewsWithIds by their mapped slot.
     */
    public ActLoginBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order, not in slot order: slot 13 is passed first
        // as a TextView, and slot 0, the root ConstraintLayout, is passed third.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[13]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[12]
            );
        // Clears the tags on the four bound views once mapBindings has found them through those
        // tags.
        this.remeberCheck.setTag(null);
        this.rootLayout.setTag(null);
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets flag 0x10 and schedules the first pass, which installs the three inverse listeners
        // and fills the views from the view model; none is bound yet, so safeUnbox gives the
        // checkbox false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value; 0x10
                // is inside every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c), so a full pass
                // follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen; any nonzero bit counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1, the view model, is accepted; any other id returns false and changes
        // nothing, and a non-LoginActVM object for id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.mivolio.aiwriter.vm.LoginActVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.mivolio.aiwriter.vm.LoginActVM ViewModel) {
        // mViewModel is assigned before the lock is taken. Flag 0x8 is in all three field masks,
        // so the next pass re-reads agreeChecked, verifyCode and phone from the new model and
        // moves each registration; passing null unregisters them and resets the views to false or
        // null text.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that bindable property 1, the view model, was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 agreeChecked, 1
        // verifyCode, 2 phone. A true return makes the caller request a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAgreeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAgreeChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelAgreeChecked, int fieldId) {
        // fieldId 0 means the field's whole value changed, as a set call reports it; other
        // property ids are ignored and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 falls inside mask 0x1a only, so the next pass refreshes etPassword alone.
     */
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x4 falls inside mask 0x1c only: 0x4 & 0x19 and 0x4 & 0x1a are both 0, so the checkbox
     * and etPassword are left alone.
     */
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives while this pass
        // runs sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        boolean javaLangBooleanNotBox = false;
        com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
        java.lang.Boolean javaLangBooleanUnboxViewModelAgreeCheckedGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelAgreeChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0x1f covers all five flags, and each inner mask joins one field's bit with 0x8 (new view
        // model) and 0x10 (full refresh). Example: with only 0x4 set, 0x19 and 0x1a give 0 and
        // 0x1c gives 0x4, so phone is the only field read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreeChecked
                        viewModelAgreeChecked = viewModel.agreeChecked;
                    }
                    // Re-registers local id 0 on the current agreeChecked, or on null, which drops
                    // the old registration, so later set calls on that field reach onFieldChange.
                    updateRegistration(0, viewModelAgreeChecked);


                    // A missing field and a null value both end as false after safeUnbox, so the
                    // checkbox shows unchecked in either case.
                    if (viewModelAgreeChecked != null) {
                        // read viewModel.agreeChecked.get()
                        javaLangBooleanUnboxViewModelAgreeCheckedGet = viewModelAgreeChecked.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeChecked.get())
                    javaLangBooleanNotBox = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanUnboxViewModelAgreeCheckedGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateRegistration(1, viewModelVerifyCode);


                    // With no view model or no field, viewModelVerifyCodeGet stays null, and that
                    // null is what etPassword receives below.
                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // Guarded by the same mask as the read above, so the unboxed value it uses has been
            // computed in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.remeberCheck, javaLangBooleanNotBox);
        }
        // Listeners are installed only on a full refresh, so a new view model keeps the same three
        // listener objects; each reads mViewModel when it fires instead of holding a model.
        if ((dirtyFlags & 0x10L) != 0) {
            // The null OnCheckedChangeListener means only the inverse listener is attached to
            // remeberCheck.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.remeberCheck, (android.widget.CompoundButton.OnCheckedChangeListener)null, remeberCheckandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelVerifyCodeGet);
        }
        // Each text field is written only when its own bit, the view model bit or the full-refresh
        // bit is set, so typing in etPhone does not rewrite etPassword.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.agreeChecked
        flag 1 (0x2L): viewModel.verifyCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}

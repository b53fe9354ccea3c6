/*
 * Keeps four text views in step with four ObservableField values of a FrmVipVM view model.
 * setViewModel, or setVariable with id 1, stores the model and marks it dirty. executeBindings
 * then reads each field whose bit is set, re-registers a listener on it and writes its value to
 * the matching view. When a registered field later changes, onFieldChange sets that field's bit,
 * so the next pass updates only its view. mDirtyFlags, guarded by synchronizing on this, is the
 * state linking these steps.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentVipBindingImpl extends FragmentVipBinding  {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 5 to 30 come from this id table. Slots 1 to 4, the views that receive text,
        // are found by mapBindings through their binding tags, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231235, 5);
        sViewsWithIds.put(2131231383, 6);
        sViewsWithIds.put(2131231545, 7);
        sViewsWithIds.put(2131231065, 8);
        sViewsWithIds.put(2131231465, 9);
        sViewsWithIds.put(2131231501, 10);
        sViewsWithIds.put(2131231081, 11);
        sViewsWithIds.put(2131231064, 12);
        sViewsWithIds.put(2131231226, 13);
        sViewsWithIds.put(2131231039, 14);
        sViewsWithIds.put(2131231542, 15);
        sViewsWithIds.put(2131231263, 16);
        sViewsWithIds.put(2131231561, 17);
        sViewsWithIds.put(2131231067, 18);
        sViewsWithIds.put(2131231454, 19);
        sViewsWithIds.put(2131231569, 20);
        sViewsWithIds.put(2131231555, 21);
        sViewsWithIds.put(2131231031, 22);
        sViewsWithIds.put(2131231375, 23);
        sViewsWithIds.put(2131231030, 24);
        sViewsWithIds.put(2131231389, 25);
        sViewsWithIds.put(2131231558, 26);
        sViewsWithIds.put(2131230864, 27);
        sViewsWithIds.put(2131230980, 28);
        sViewsWithIds.put(2131230994, 29);
        sViewsWithIds.put(2131230981, 30);
    }
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }
    private FragmentVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Slot 2 holds a view kept only here, not in the superclass; like the other bound views,
        // its tag is cleared once it has been found.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.buttonTextView.setTag(null);
        this.vipTitleView.setTag(null);
        this.agreementTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 5 is set, and 0x20 lies inside every mask in executeBindings, so the
                // next pass reads all four fields and rewrites all four views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable. Its value is cast to FrmVipVM, so an object of
        // another type throws ClassCastException; other ids return false and change nothing.
        if (1 == variableId) {
            setViewModel((com.mivolio.aiwriter.vm.FrmVipVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.mivolio.aiwriter.vm.FrmVipVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 appears in all four masks, so a new view model, null included, makes the next
            // pass re-read and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 maps to
        // vipTitle's bit 0x1, 1 to agreementText's 0x2, 2 to explainText's 0x4 and 3 to
        // buttonText's 0x8; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelField(fieldId, 0x2L);
            case 2 :
                return onChangeViewModelField(fieldId, 0x4L);
            case 3 :
                return onChangeViewModelField(fieldId, 0x8L);
        }
        return false;
    }

    // Marks the given flag dirty when the observed field itself has changed.
    private boolean onChangeViewModelField(int fieldId, long flag) {
        // Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change arriving during this
        // pass sets fresh bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelVipTitle = null;
        java.lang.String viewModelVipTitleGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelAgreementText = null;
        java.lang.CharSequence viewModelAgreementTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelExplainText = null;
        java.lang.CharSequence viewModelExplainTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelButtonText = null;
        java.lang.CharSequence viewModelButtonTextGet = null;
        // The view model is read once, so every group in this pass uses the same instance.
        com.mivolio.aiwriter.vm.FrmVipVM viewModel = mViewModel;

        // 0x3f covers all six bits. Each inner mask combines one field bit with bits 4 and 5; for
        // example, 0x31 is bits 0, 4 and 5 for vipTitle.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipTitle
                        viewModelVipTitle = viewModel.vipTitle;
                    }
                    // Registration happens even when the field is null, which drops any listener
                    // left on a field previously registered in slot 0.
                    updateRegistration(0, viewModelVipTitle);

                // Example: vipTitle changes and onFieldChange sets 0x1. Here 0x1 & 0x31 is
                // non-zero while 0x1 & 0x32, 0x34 and 0x38 are zero, so only the title is read and
                // only vipTitleView is updated.
                if (viewModelVipTitle != null) {
                    // read viewModel.vipTitle.get()
                    viewModelVipTitleGet = viewModelVipTitle.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreementText
                        viewModelAgreementText = viewModel.agreementText;
                    }
                    updateRegistration(1, viewModelAgreementText);

                if (viewModelAgreementText != null) {
                    // read viewModel.agreementText.get()
                    viewModelAgreementTextGet = viewModelAgreementText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.explainText
                        viewModelExplainText = viewModel.explainText;
                    }
                    updateRegistration(2, viewModelExplainText);

                if (viewModelExplainText != null) {
                    // read viewModel.explainText.get()
                    viewModelExplainTextGet = viewModelExplainText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(3, viewModelButtonText);

                if (viewModelButtonText != null) {
                    // read viewModel.buttonText.get()
                    viewModelButtonTextGet = viewModelButtonText.get();
                }
            }
        }
        // Views are written only under the same masks used for reading, so a view whose bits are
        // clear keeps its text. With a null view model the value stays null, and null is passed to
        // setText.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vipTitleView, viewModelVipTitleGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTextView, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // explainText goes to the view held only in mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelExplainTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTextView, viewModelAgreementTextGet);
        }
    }
    // dirty flag: bits 0-3 the view model's fields, bit 4 the view model, bit 5 a full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Two-way binds the login form: the check box to viewModel.agreeChecked, accountEdit to
 * viewModel.verifyCode and passwordEdit to viewModel.phone. View-to-model changes go through the
 * three InverseBindingListener fields, which the initial pass attaches to the views. Model-to-view
 * changes go through observer slots 0 to 2, whose callbacks set bits 0x1, 0x2 and 0x4; bit 0x8
 * marks a new view model and 0x10 the initial pass. executeBindings takes the bits under a lock
 * and refreshes only the views whose mask they hit.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActLoginBindBindingImpl extends ActLoginBindBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Eight view IDs map to slots 4 to 11. Slots 0 to 3 are the root, passwordEdit, accountEdit
    // and the check box, which carry lookup tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231386, 4);
    sViewsWithIds.put(2131231384, 5);
    sViewsWithIds.put(2131231537, 6);
    sViewsWithIds.put(2131231538, 7);
    sViewsWithIds.put(2131231512, 8);
    sViewsWithIds.put(2131231387, 9);
    sViewsWithIds.put(2131231575, 10);
    sViewsWithIds.put(2131230847, 11);
  }

  // Inverse Binding Event Handlers
  public InverseBindingListener checkBoxandroidCheckedAttrChanged = new InverseBindingListener() {
    // Runs when the check box state changes once the listener is attached, and writes the new
    // state into agreeChecked.
    @Override
    public final void onChange() {
      // checkBox.checked -> viewModel.agreeChecked
      boolean checked = checkBox.isChecked();
      com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
      // With no view model, or a null agreeChecked, the user's change is dropped. Setting the
      // field fires its observer, which sets 0x1 and re-applies a value the check box already has.
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = viewModel.agreeChecked;
        if (viewModelChecked != null) {
          viewModelChecked.set(checked);
        }
      }
    }
  };
  public InverseBindingListener accountEditandroidTextAttrChanged = new InverseBindingListener() {
    // Copies accountEdit's text, as a String, into verifyCode on each edit.
    @Override
    public final void onChange() {
      // accountEdit.text -> viewModel.verifyCode
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountEdit);
      com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
      // Skipped when there is no view model or no verifyCode field, so typing before setViewModel
      // changes nothing in the model.
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = viewModel.verifyCode;
        if (viewModelAccount != null) {
          viewModelAccount.set(textString);
        }
      }
    }
  };
  public InverseBindingListener passwordEditandroidTextAttrChanged = new InverseBindingListener() {
    // Same as above for passwordEdit, whose text goes into viewModel.phone.
    @Override
    public final void onChange() {
      // passwordEdit.text -> viewModel.phone
      java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
      com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
      if (viewModel != null) {
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.phone;
        if (viewModelPassword != null) {
          viewModelPassword.set(textString);
        }
      }
    }
  };

  public ActLoginBindBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 12 slots: the root, the three tagged inputs and the eight ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private ActLoginBindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 9 and 8 go to registerText and forgotPasswordText. They only have IDs, so no binding
    // updates them.
    super(bindingComponent, root
        , (android.widget.CheckBox) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        );
    this.checkBox.setTag(null);
    this.constraintLayout.setTag(null);
    this.accountEdit.setTag(null);
    this.passwordEdit.setTag(null);
    setRootTag(root);
    // Starts at 0x10, so the first pass both attaches the three listeners and loads all three
    // values.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the only bit that leads to attaching the listeners, and it matches every mask in
        // executeBindings.
        mDirtyFlags = 0x10L;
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
    // 1: id of the viewModel variable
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
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in all three masks, so a new view model causes every field to be re-read and
        // re-registered.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls: 0 is agreeChecked, 1 is verifyCode and 2 is
    // phone.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0: the whole observable changed
  private boolean onChangeViewModelChecked(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelChecked, int fieldId) {
    // Sets only this field's bit, so the next pass refreshes just the check box.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAccount(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
    // Bit 0x2 is only in the 0x1a mask, so only accountEdit is refreshed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    // Bit 0x4 is only in the 0x1c mask, so only passwordEdit is refreshed.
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
    synchronized(this) {
        // Snapshot and clear under the lock. Bits set by a change during this pass start a new
        // rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelAccountGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
    com.mivolio.aiwriter.vm.LoginActVM viewModel = mViewModel;
    java.lang.String viewModelPasswordGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelChecked = null;
    java.lang.Boolean viewModelCheckedGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = false;

    // 0x1f covers all five bits. Each inner mask combines its own field's bit with 0x8 and 0x10.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Worked case: a new view model gives 0x8, and 0x8 & 0x19 = 0x8, so agreeChecked is read
        // and registered. The next two blocks behave the same way.
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.agreeChecked
                    viewModelChecked = viewModel.agreeChecked;
                }
                // Registering even a null field unhooks the previous view model's field from slot
                // 0.
                updateRegistration(0, viewModelChecked);


                // A null field or null value leaves viewModelCheckedGet null. safeUnbox then turns
                // it into false, so the check box is unchecked.
                if (viewModelChecked != null) {
                    // read viewModel.agreeChecked.get()
                    viewModelCheckedGet = viewModelChecked.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.agreeChecked.get())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelAccount = viewModel.verifyCode;
                }
                // Slot 1 follows verifyCode, whose value goes into accountEdit below.
                updateRegistration(1, viewModelAccount);


                if (viewModelAccount != null) {
                    // read viewModel.verifyCode.get()
                    viewModelAccountGet = viewModelAccount.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPassword = viewModel.phone;
                }
                // Slot 2 follows phone, whose value goes into passwordEdit below.
                updateRegistration(2, viewModelPassword);


                if (viewModelPassword != null) {
                    // read viewModel.phone.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
        }
    }
    // Runs only when agreeChecked, the view model or the initial bit changed. For example, flags
    // of 0x2 alone skip this block, since 0x2 & 0x19 = 0.
    if ((dirtyFlags & 0x19L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet);
    }
    // Only the initial pass attaches the listeners. After that, edits flow back to the view model
    // through the InverseBindingListener fields.
    if ((dirtyFlags & 0x10L) != 0) {

        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxandroidCheckedAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountEditandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordEditandroidTextAttrChanged);
    }
    // Writes verifyCode into accountEdit. After the user types, this value equals the text already
    // shown.
    if ((dirtyFlags & 0x1aL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountEdit, viewModelAccountGet);
    }
    // Writes phone into passwordEdit whenever the 0x1c mask is hit.
    if ((dirtyFlags & 0x1cL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordGet);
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

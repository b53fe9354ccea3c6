/*
 * Keeps aboutTextView showing the current value of the view model's aboutText ObservableField.
 * Setting the view model, or a change to that field, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the bits under a lock, re-reads the field, moves
 * observer slot 0 onto it and sets the text. Every read and write of the flags goes through
 * synchronized(this), because changes can arrive from other threads.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActAboutBindingImpl extends ActAboutBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Keys are view IDs from the layout. Values are their slots in the array that mapBindings
    // returns, after the root at slot 0 and aboutTextView at slot 1.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231035, 2);
    sViewsWithIds.put(2131231396, 3);
  }

  public ActAboutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 4 is the slot count: the root at 0, aboutTextView at 1, and the two ID-mapped views at 2 and
    // 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clears the tags that mapBindings used to find these views. It then tags the root so that the
    // binding can be looked up from the root view.
    this.aboutTextView.setTag(null);
    setRootTag(root);
    // Starts with the initial-pass flag, so the first pass sets the text even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x4 alone already matches the 0x7 mask in executeBindings, so
        // every value is re-read.
        mDirtyFlags = 0x4L;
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
      setViewModel((com.mivolio.aiwriter.vm.AboutActVM) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.mivolio.aiwriter.vm.AboutActVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelAboutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelAboutText(androidx.databinding.ObservableField<java.lang.String> ViewModelAboutText, int fieldId) {
    // 0: the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags in one lock means a change that arrives mid-pass sets fresh
        // bits and gets its own rebind instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String viewModelAboutTextGet = null;
    com.mivolio.aiwriter.vm.AboutActVM viewModel = mViewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelAboutText = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.aboutText
                viewModelAboutText = viewModel.aboutText;
            }
            // Moves observer slot 0 onto the current field. With a null view model this passes
            // null, which drops the old registration and leaves the text null.
            updateRegistration(0, viewModelAboutText);


            if (viewModelAboutText != null) {
                // read viewModel.aboutText.get()
                viewModelAboutTextGet = viewModelAboutText.get();
            }
    }
    // Any of the three bits leads to setText. For example, setViewModel gives 0x2, and 0x2 & 0x7 =
    // 0x2, so the text is re-read and set.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutTextView, viewModelAboutTextGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.aboutText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

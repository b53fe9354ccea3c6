/*
 * Keeps textView showing the view model's resultText, an ObservableField of CharSequence. Setting
 * the view model, or a whole-field change to resultText, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the bits under a lock, re-reads the field, moves
 * observer slot 0 onto it and sets the text. The scroll view, recycler view and TypeWriterView are
 * only located by ID and passed to the base class.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ActDocResultBindingImpl extends ActDocResultBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps six view IDs to slots 2 to 7 of the array that mapBindings returns. Slot 0 is the root
    // and slot 1 is textView.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231177, 2);
    sViewsWithIds.put(2131231497, 3);
    sViewsWithIds.put(2131231464, 4);
    sViewsWithIds.put(2131231557, 5);
    sViewsWithIds.put(2131231563, 6);
    sViewsWithIds.put(2131231250, 7);
  }

  public ActDocResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 8 slots: the root, textView and the six ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActDocResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from field order, following the table above: scrollView is slot 2,
    // typeWriterView is slot 3 and recyclerView is slot 7.
    super(bindingComponent, root
        , (androidx.core.widget.NestedScrollView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (com.mivolio.aiwriter.widget.twtextview.TypeWriterView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Only the root and textView carried lookup tags. They are cleared after lookup, and the root
    // is tagged so the binding can be found from it.
    this.textView.setTag(null);
    setRootTag(root);
    // Flag 0x4 makes the first pass set the text. The text stays null until a view model with a
    // resultText is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
      setViewModel((com.mivolio.aiwriter.vm.DocResultActVM) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.mivolio.aiwriter.vm.DocResultActVM ViewModel) {
    this.mViewModel = ViewModel;
    // Bit 0x2 marks the view model itself as changed, which forces resultText to be looked up
    // again on the new object.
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
            return onChangeViewModelResultText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelResultText(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelResultText, int fieldId) {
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
    // Snapshot and clear in one lock, so a change during this pass sets new bits for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelResultText = null;
    com.mivolio.aiwriter.vm.DocResultActVM viewModel = mViewModel;
    java.lang.CharSequence viewModelResultTextGet = null;

    if ((dirtyFlags & 0x7L) != 0) {



            if (viewModel != null) {
                // read viewModel.resultText
                viewModelResultText = viewModel.resultText;
            }
            // Registers on the new field and drops the old one, so changes to a replaced view
            // model's resultText no longer reach this view.
            updateRegistration(0, viewModelResultText);


            if (viewModelResultText != null) {
                // read viewModel.resultText.get()
                viewModelResultTextGet = viewModelResultText.get();
            }
    }
    // For example, a resultText change gives 0x1. Since 0x1 & 0x7 is nonzero, textView gets the
    // new value, or null if the view model is null.
    if ((dirtyFlags & 0x7L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelResultTextGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.resultText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/
}

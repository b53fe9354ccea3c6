/*
 * Looks up the login layout's views and keeps only the root ConstraintLayout as a field. With no
 * variables or expressions, the dirty-flag methods only record whether the first pass is still
 * pending. executeBindings clears that flag without touching any view.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActLogin2BindingImpl extends ActLogin2Binding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // 27 view IDs map to slots 1 to 27. These views are located, but only slot 0 is passed on to
    // the base class.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(2131231386, 1);
    sViewsWithIds.put(2131231384, 2);
    sViewsWithIds.put(2131230953, 3);
    sViewsWithIds.put(2131231537, 4);
    sViewsWithIds.put(2131230952, 5);
    sViewsWithIds.put(2131231538, 6);
    sViewsWithIds.put(2131231512, 7);
    sViewsWithIds.put(2131231044, 8);
    sViewsWithIds.put(2131231042, 9);
    sViewsWithIds.put(2131230864, 10);
    sViewsWithIds.put(2131231387, 11);
    sViewsWithIds.put(2131231585, 12);
    sViewsWithIds.put(2131231586, 13);
    sViewsWithIds.put(2131231575, 14);
    sViewsWithIds.put(2131230847, 15);
    sViewsWithIds.put(2131231048, 16);
    sViewsWithIds.put(2131231514, 17);
    sViewsWithIds.put(2131231539, 18);
    sViewsWithIds.put(2131231540, 19);
    sViewsWithIds.put(2131231070, 20);
    sViewsWithIds.put(2131231026, 21);
    sViewsWithIds.put(2131231459, 22);
    sViewsWithIds.put(2131231480, 23);
    sViewsWithIds.put(2131231587, 24);
    sViewsWithIds.put(2131231577, 25);
    sViewsWithIds.put(2131230998, 26);
    sViewsWithIds.put(2131230996, 27);
  }

  public ActLogin2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // 28 slots: the root at 0 plus the 27 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }
  private ActLogin2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // The root is the only stored view, so its lookup tag is cleared here.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. invalidateAll sets it and executeBindings clears it.
        mDirtyFlags = 0x1L;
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
    // Accepts any variable id and returns true, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // There are no views to update; clearing the flag ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

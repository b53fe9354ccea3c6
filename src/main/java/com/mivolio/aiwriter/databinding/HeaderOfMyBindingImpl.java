package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for header_of_my. It only finds the views: it never writes a value to them.
 */
public class HeaderOfMyBindingImpl extends HeaderOfMyBinding {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Keys are view ids and values are slots in the bindings array; slot 0 is the root layout.
    sViewsWithIds.put(2131231066, 1);
    sViewsWithIds.put(2131231081, 2);
    sViewsWithIds.put(2131231565, 3);
    sViewsWithIds.put(2131231455, 4);
    sViewsWithIds.put(2131231567, 5);
  }

  public HeaderOfMyBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Array size 6 covers the root and the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  /**
   * Slots follow sViewsWithIds: 1 ivHeaderImage, 2 ivYJVip, 4 tvInfo, 3 viewLoginClick, 5
   * viewOpenVipOrCenter. The arguments keep the parent constructor's order, not slot order.
   */
  private HeaderOfMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[5]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // setRootTag marks root as belonging to this binding, so the binding can be found from the
    // view.
    setRootTag(root);
    // This leaves a pending pass right after construction.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag in the mapping below.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings clears the flags.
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
      setViewModel((com.mivolio.aiwriter.vm.FrmMyVM) variable);
    }
    else {
      // Any other id is not a variable of this layout, and false reports it as ignored.
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.mivolio.aiwriter.vm.FrmMyVM ViewModel) {
    // No expression reads the view model, so setting it schedules no rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With 0 tracked fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // No view takes a bound value, so a pass only clears the flags.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}

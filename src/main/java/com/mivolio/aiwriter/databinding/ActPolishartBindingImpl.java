/*
 * Binds the polishing layout's views without any variables: mapBindings finds 26 slots, the
 * constructor casts 17 of them to the view types the base expects, and slot 0, the root
 * FrameLayout, only has its tag cleared. Dirty tracking uses one flag; invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActPolishartBindingImpl extends ActPolishartBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id from the layout and each value is its slot in the bindings array;
        // slots 1 to 25 come from here and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231417, 1);
        sViewsWithIds.put(2131231235, 2);
        sViewsWithIds.put(2131231491, 3);
        sViewsWithIds.put(2131231481, 4);
        sViewsWithIds.put(2131230876, 5);
        sViewsWithIds.put(2131231028, 6);
        sViewsWithIds.put(2131231373, 7);
        sViewsWithIds.put(2131230935, 8);
        sViewsWithIds.put(2131231380, 9);
        sViewsWithIds.put(2131231379, 10);
        sViewsWithIds.put(2131231381, 11);
        sViewsWithIds.put(2131231031, 12);
        sViewsWithIds.put(2131231376, 13);
        sViewsWithIds.put(2131230947, 14);
        sViewsWithIds.put(2131231560, 15);
        sViewsWithIds.put(2131231562, 16);
        sViewsWithIds.put(2131231077, 17);
        sViewsWithIds.put(2131231398, 18);
        sViewsWithIds.put(2131231268, 19);
        sViewsWithIds.put(2131231076, 20);
        sViewsWithIds.put(2131231372, 21);
        sViewsWithIds.put(2131231243, 22);
        sViewsWithIds.put(2131231452, 23);
        sViewsWithIds.put(2131230991, 24);
        sViewsWithIds.put(2131230982, 25);
    }

    public ActPolishartBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 26 here must match the slot range used in sViewsWithIds, since mapBindings stores
        // each view at index value and an index of 26 or more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ActPolishartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order rather than slot order: slot 5, a
        // ConstraintLayout, is first, and slot 16, a plain View, is last. Slots 1, 6, 12, 15, 17,
        // 18, 20 and 21 are found but not passed on.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since the layout has no expressions to evaluate.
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

/*
 * Binds the report layout: mapBindings fills 13 slots, four of them reach ActReportBinding, and
 * the root FrameLayout in slot 0 only has its tag cleared. With no variables or observed fields,
 * the single dirty flag is set by invalidateAll and cleared by executeBindings without any view
 * work.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActReportBindingImpl extends ActReportBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids from the layout and values are slots 1 to 12 in the bindings array;
        // slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231545, 1);
        sViewsWithIds.put(2131231388, 2);
        sViewsWithIds.put(2131231554, 3);
        sViewsWithIds.put(2131231390, 4);
        sViewsWithIds.put(2131230950, 5);
        sViewsWithIds.put(2131231537, 6);
        sViewsWithIds.put(2131231391, 7);
        sViewsWithIds.put(2131230949, 8);
        sViewsWithIds.put(2131231538, 9);
        sViewsWithIds.put(2131231392, 10);
        sViewsWithIds.put(2131231262, 11);
        sViewsWithIds.put(2131231479, 12);
    }

    public ActReportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots are needed because the largest mapped slot is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes titleEdit, slot 5 contentEdit, slot 11 recyclerView and slot 12
        // submitText, following the base's parameter order; the other mapped slots are found but
        // not kept.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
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
        // Clearing the flag is the whole pass, and afterwards hasPendingBindings returns false
        // until invalidateAll runs again.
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

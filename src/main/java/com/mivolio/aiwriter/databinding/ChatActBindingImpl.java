/*
 * Binds the chat activity layout. mapBindings gathers the root and three listed views into four
 * slots, slot 1 is handed up as container, and the rest are only cast. The dirty flag in
 * mDirtyFlags holds a single bit that marks the first pass as pending. executeBindings clears that
 * bit under the lock, since there is nothing to write to any view.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChatActBindingImpl extends ChatActBinding {

    /**
     * Keys found by mapBindings, each mapped to its slot in the bindings array; slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231236, 1);
        sViewsWithIds.put(2131231085, 2);
        sViewsWithIds.put(2131231383, 3);
    }

    public ChatActBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 = the root in slot 0 plus the three table entries in slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to RelativeLayout and stored in the container field.
        super(bindingComponent, root
            , (RelativeLayout) bindings[1]
            );
        // views without a field are still cast to check their types
        ImageView imageView = (ImageView) bindings[2];
        TextView textView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; requestRebind runs outside the lock.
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
        // With no variables, any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags; no view receives a value.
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

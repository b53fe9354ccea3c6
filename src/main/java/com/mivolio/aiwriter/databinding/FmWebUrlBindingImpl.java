/*
 * Binds the web page layout. mapBindings collects four slots: the root, an image view passed up as
 * imageView, a text view that is only cast, and the web view passed up as webView. With no
 * variables, mDirtyFlags holds one bit marking the first pass as pending. executeBindings clears
 * it under the lock.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.widget.EWebView;

public class FmWebUrlBindingImpl extends FmWebUrlBinding {

    /**
     * Maps three keys to slots 1 to 3, with slot 0 left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231080, 1);
        sViewsWithIds.put(2131231521, 2);
        sViewsWithIds.put(2131231591, 3);
    }

    public FmWebUrlBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 = the root plus three table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FmWebUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes imageView and slot 3 becomes webView; slot 2 is cast below.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (EWebView) bindings[3]
            );
        // views without a field are still cast to check their types
        TextView textView = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag set by invalidateAll is still uncleared.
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
        // Only resets the flags, as there is nothing to bind.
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

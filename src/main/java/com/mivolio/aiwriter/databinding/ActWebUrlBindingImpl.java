/*
 * Locates the root and the WebView and binds no data, so each pass only clears the pending flag.
 * invalidateAll sets bit 1 and requests a rebind, and hasPendingBindings reports whether that bit
 * is still set.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActWebUrlBindingImpl extends ActWebUrlBinding {

    /**
     * Maps the WebView's layout id to slot 1, the slot the private constructor casts.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231591, 1);
    }

    /**
     * mapBindings fills two slots, the root and the WebView, before the private constructor runs,
     * so the parent receives the view.
     */
    public ActWebUrlBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, sViewIds));
    }

    private ActWebUrlBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (WebView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        super.setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    /**
     * Returns false because no observable is ever registered.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

/*
 * Binds a layout whose only located view is its frame root. No view id map is needed, so
 * mapBindings gets null for the map and one slot. The dirty flags only mark a pending pass, which
 * executeBindings clears.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActVipBindingImpl extends ActVipBinding {

    public long mDirtyFlags = -1L;

    public ActVipBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view);
        // With a null id map, slot 0 holds the root, whose binding tag is cleared next.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
        ((FrameLayout) bindings[0]).setTag(null);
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

    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and returns true for any id.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

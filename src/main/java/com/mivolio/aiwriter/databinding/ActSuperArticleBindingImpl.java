/*
 * Wires the article screen's views to its binding without any data expressions, so a rebind
 * changes no view. The dirty flags only record whether a pass is pending: invalidateAll sets bit 1
 * and executeBindings clears it.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActSuperArticleBindingImpl extends ActSuperArticleBinding {

    /**
     * Maps two layout view ids to slots 1 and 2; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231246, 1);
        sViewIds.put(2131231452, 2);
    }

    public ActSuperArticleBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewIds));
    }

    private ActSuperArticleBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is cast to the list and slot 2 to the title, matching the parent constructor's
        // order.
        super(component, view, (RecyclerView) bindings[1], (TextView) bindings[2]);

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
     * Returns false because nothing is ever registered.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Ignores the value and reports success for any id.
     */
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

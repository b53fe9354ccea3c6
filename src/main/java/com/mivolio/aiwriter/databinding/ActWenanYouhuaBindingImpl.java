/*
 * Hands the located views of its layout to the parent binding, one edit box, two lists and four
 * text views, and binds no data itself. The dirty flags only mark a pending pass: invalidateAll
 * sets bit 1 and executeBindings clears it.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActWenanYouhuaBindingImpl extends ActWenanYouhuaBinding {

    /**
     * Maps eight layout view ids to slots 1 through 8; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231502, 1);
        sViewIds.put(2131231244, 2);
        sViewIds.put(2131230935, 3);
        sViewIds.put(2131231380, 4);
        sViewIds.put(2131231379, 5);
        sViewIds.put(2131231381, 6);
        sViewIds.put(2131231247, 7);
        sViewIds.put(2131231452, 8);
    }

    /**
     * Asks mapBindings for nine slots, the root plus the eight mapped views.
     */
    public ActWenanYouhuaBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewIds));
    }

    private ActWenanYouhuaBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The parent's parameter order differs from the slot order. The edit box in slot 3 comes
        // first, then the lists in slots 2 and 7, then the text views in slots 5, 4, 6 and 8.
        // Reordering these casts would hand the parent the wrong views.
        super(component, view, (EditText) bindings[3], (RecyclerView) bindings[2], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[8]);

        // View of the layout that has no field in the binding
        TextView textView = (TextView) bindings[1];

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

    /**
     * Sets bit 1 so hasPendingBindings stays true until the next executeBindings.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

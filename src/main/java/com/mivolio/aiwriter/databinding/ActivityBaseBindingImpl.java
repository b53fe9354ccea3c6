/*
 * Locates the views of a base layout made of a linear root, a frame, a title bar and two plain
 * views, and binds no data to them. Only the root and the frame in slot 1 have their binding tags
 * cleared. The flags record just whether a pass is pending.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.widget.TitleBar;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    /**
     * Maps four layout view ids to slots 2 through 5; slot 1, a frame, is located by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131230938, 2);
        sViewIds.put(2131231578, 3);
        sViewIds.put(2131231352, 4);
        sViewIds.put(2131230966, 5);
    }

    public ActivityBaseBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        super(component, view);
        // Six slots: the root, the tagged frame, and the four mapped views.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewIds);

        // Views of the layout that have no field in the binding
        View spacerView = (View) bindings[2];
        FrameLayout container = (FrameLayout) bindings[5];
        TitleBar titleBar = (TitleBar) bindings[4];
        View dividerView = (View) bindings[3];

        ((LinearLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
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
     * Sets bit 1 and requests a rebind; executeBindings only clears it.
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

/*
 * Shows the subtitle only while the settings view model's logged-in flag is true. Setting the view
 * model, a change of that flag or invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then reads the flag and applies VISIBLE or GONE.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.vm.SettingActVM;

public class ActSettingBindingImpl extends ActSettingBinding {

    /**
     * Maps two layout view ids to slots 2 and 3; slot 1, the subtitle, is found by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Bit 1 means the logged-in flag changed, 2 a new view model, and 4 a full refresh; all three
     * fall within the mask 7 that executeBindings tests.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231225, 2);
        sViewIds.put(2131231433, 3);
    }

    public ActSettingBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, sViewIds));
    }

    private ActSettingBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The casts follow the parent's parameter order: slot 1 is the subtitle, slot 2 the list,
        // and slot 3 the title.
        super(component, view, (TextView) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);

        this.subtitleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        super.setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 2 and notifies property id 1, the id that setVariable routes here; the visibility
     * updates on the later rebind.
     */
    @Override
    public final void setSettingActVM(@Nullable SettingActVM settingactvm) {
        this.mSettingActVM = settingactvm;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SettingActVM viewModel = this.mSettingActVM;
        long visibilityFlag = flags & 7L;
        int visibility = 0;

        if (visibilityFlag != 0) {
            // Registers the current flag field under local id 0, or drops the listener when the
            // view model or field is null.
            ObservableField<Boolean> loggedInField = viewModel != null ? viewModel.isLoggedIn : null;
            this.updateRegistration(0, loggedInField);
            Boolean loggedInValue = loggedInField != null ? loggedInField.get() : null;
            // safeUnbox turns a null Boolean into false, so a missing view model or an unset flag
            // hides the subtitle.
            boolean isLoggedIn = ViewDataBinding.safeUnbox(loggedInValue);

            if (visibilityFlag != 0) {
                if (isLoggedIn) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }

            // 8 is View.GONE, so the subtitle also gives up its space; the default 0 is
            // View.VISIBLE.
            if (!isLoggedIn) {
                visibility = 8;
            }
        }

        if ((flags & 7L) != 0) {
            this.subtitleText.setVisibility(visibility);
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
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    /**
     * Only local id 0 with field id 0, the id ObservableField reports, marks bit 1 and returns
     * true to trigger a rebind.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        if (localFieldId == 0) {
            ObservableField<Boolean> field = (ObservableField<Boolean>) obj;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setSettingActVM((SettingActVM) variable);
            return true;
        }
        return false;
    }
}

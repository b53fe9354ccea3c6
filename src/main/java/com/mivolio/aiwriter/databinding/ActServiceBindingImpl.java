/*
 * Copies a contact view model's phone and email observable strings into two text views.
 * setViewModel, the field change callbacks and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * updates just the texts they cover.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mivolio.aiwriter.vm.ContactActVM;

public class ActServiceBindingImpl extends ActServiceBinding {

    /**
     * Maps layout view ids to slots of the array filled by mapBindings; slots 1 and 2 are not
     * listed and are located by binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewIds;

    /**
     * Bit 1 means phone changed, 2 email changed, 4 a new view model, and 8 a full refresh. It
     * starts with every bit set until invalidateAll replaces it with 8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131231544, 3);
        sViewIds.put(2131231397, 4);
        sViewIds.put(2131231036, 5);
        sViewIds.put(2131231037, 6);
    }

    public ActServiceBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewIds));
    }

    private ActServiceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (TextView) bindings[2], (TextView) bindings[1]);

        // Views of the layout that have no field in the binding
        ImageView iconView = (ImageView) bindings[5];
        ImageView secondIconView = (ImageView) bindings[6];
        TextView labelView = (TextView) bindings[4];
        View lineView = (View) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        super.setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 4 so both texts are re-read, and notifies property id 1, the id that setVariable
     * routes here; the views change only on the later rebind.
     */
    @Override
    public final void setViewModel(@Nullable ContactActVM contactactvm) {
        this.mViewModel = contactactvm;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits for another pass instead of being lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ContactActVM viewModel = this.mViewModel;
        String phoneValue = null;
        String emailValue = null;

        // The phone mask 0xd covers bits 1, 4 and 8, and the email mask 0xe covers bits 2, 4 and
        // 8. After only an email change flags is 2, so 2 & 0xd is 0 and the phone text is
        // untouched, while 2 & 0xe is nonzero and the email is re-read.
        if ((0xfL & flags) != 0) {
            // Phone field
            if ((flags & 0xdL) != 0) {
                ObservableField<String> phoneField = viewModel != null ? viewModel.phone : null;
                // Registers the current field under local id 0, or drops the listener when the
                // field is null, which leaves phoneValue null.
                this.updateRegistration(0, phoneField);
                if (phoneField != null) {
                    phoneValue = phoneField.get();
                }
            }
            // Email field
            if ((flags & 0xeL) != 0) {
                ObservableField<String> emailField = viewModel != null ? viewModel.email : null;
                this.updateRegistration(1, emailField);
                if (emailField != null) {
                    emailValue = emailField.get();
                }
            }
        }

        if ((0xdL & flags) != 0) {
            TextViewBindingAdapter.setText(this.phoneText, phoneValue);
        }
        if ((flags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.emailText, emailValue);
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
     * Overwrites rather than ORs, since bit 8 alone already falls inside both masks.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        super.requestRebind();
    }

    /**
     * ObservableField reports its changes with field id 0. Local id 0 sets the phone bit and local
     * id 1 the email bit, and returning true makes the library schedule a rebind.
     */
    public final boolean onFieldChange(int localFieldId, @Nullable Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableField<String> phoneField = (ObservableField<String>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            case 1:
                ObservableField<String> emailField = (ObservableField<String>) obj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }

    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (1 == variableId) {
            setViewModel((ContactActVM) variable);
            return true;
        } else {
            return false;
        }
    }
}

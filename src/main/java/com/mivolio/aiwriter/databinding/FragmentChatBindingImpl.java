/*
 * Binds the chat fragment layout and keeps the form EditText's text in sync both ways with
 * vm.tvProText. setVm and changes to the observed field set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads vm.tvProText, re-registers the listener on it, and writes its
 * value into form. On the first pass only, it installs formandroidTextAttrChanged, which pushes
 * each edit back into vm.tvProText. That push fires onFieldChange and a further rebind.
 * mDirtyFlags is shared with every writer and is only touched under this object's lock.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.vm.FrmChatVM;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    /**
     * Keys mapped to slots 2 to 11; slot 0 is the root, and slot 1 (form) has no entry because
     * mapBindings locates it from its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231245, 2);
        sViewsWithIds.put(2131230875, 3);
        sViewsWithIds.put(2131231074, 4);
        sViewsWithIds.put(2131231103, 5);
        sViewsWithIds.put(2131231088, 6);
        sViewsWithIds.put(2131231522, 7);
        sViewsWithIds.put(2131231104, 8);
        sViewsWithIds.put(2131231089, 9);
        sViewsWithIds.put(2131231524, 10);
        sViewsWithIds.put(2131231464, 11);
    }

    // writes the text typed into the form back to vm.tvProText
    public InverseBindingListener formandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String formText = TextViewBindingAdapter.getTextString(form);
            FrmChatVM vm = FragmentChatBindingImpl.this.vm;
            if (vm != null) {
                ObservableField<String> vmTvProText = vm.tvProText;
                if (vmTvProText != null) {
                    vmTvProText.set(formText);
                }
            }
        }
    };

    public FragmentChatBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 slots: the root, form, and the ten table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the base constructor's parameters, so for example form
        // is slot 1 and recyclerView is slot 2.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (EditText) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // views without a field are still cast to check their types
        TextView textView = (TextView) bindings[11];
        // Clears the tag that mapBindings used to find form.
        this.form.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only the whole-layout bit 0x4 is set. It makes the first executeBindings both
                // set the text and install the text watcher.
                mDirtyFlags = 0x4L;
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
        // Id 1 is the one this class treats as vm; passing a non-FrmChatVM value throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setVm((FrmChatVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setVm(@Nullable FrmChatVM vm) {
        this.vm = vm;
        synchronized(this) {
            // Bit 0x2 marks vm as changed, so the next pass rereads vm.tvProText and re-registers
            // on it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding with the same id 1 that setVariable maps to vm.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registration made by updateRegistration(0, ...) in executeBindings.
        // Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeVmTvProText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTvProText(ObservableField<String> VmTvProText, int fieldId) {
        // ObservableField.set notifies with field id 0, meaning the whole value changed. This sets
        // bit 0x1 and returns true so the library schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String vmTvProTextGet = null;
        synchronized(this) {
            // Copies and clears the flags atomically, so changes that arrive during the pass set
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrmChatVM vm = this.vm;
        ObservableField<String> vmTvProText = null;

        // Any of the three bits, whether field, vm or whole layout, means the text must be
        // recomputed. For example, after setVm alone the flags are 0x2 and 0x2 & 0x7 is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.tvProText
                    vmTvProText = vm.tvProText;
                }
                // Moves the listener in slot 0 to the current field; a null field (no vm) removes
                // any earlier registration.
                updateRegistration(0, vmTvProText);


            if (vmTvProText != null) {
                // read vm.tvProText.get()
                vmTvProTextGet = vmTvProText.get();
            }
        }
        // Writes the value, or null when vm or its field is absent. setText leaves form alone when
        // the text is unchanged, which ends the loop started by the text watcher.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.form, vmTvProTextGet);
        }
        // Only the whole-layout bit installs the watcher, so it is added once per invalidateAll
        // and not on each vm change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.form, null, null, null, formandroidTextAttrChanged);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tvProText
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}

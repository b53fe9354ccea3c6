/*
 * Turns a layout's view tree into typed references for its abstract superclass. The public
 * constructor has mapBindings walk the root once and fill a 39-slot array, placing each view whose
 * id is listed in sViewsWithIds at its slot. The private constructor casts chosen slots to their
 * widget types and passes them up. No variables or observables are bound, so the remaining methods
 * only track whether a bind pass is pending.
 */
package com.mivolio.aiwriter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentManuscriptBindingImpl extends FragmentManuscriptBinding  {
    
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slot indices. Slot 0 is kept for the root, so indices
        // run 1 to 38, and the size 39 passed to mapBindings must stay one above the highest
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231417, 1);
        sViewsWithIds.put(2131231235, 2);
        sViewsWithIds.put(2131231491, 3);
        sViewsWithIds.put(2131231481, 4);
        sViewsWithIds.put(2131230874, 5);
        sViewsWithIds.put(2131231041, 6);
        sViewsWithIds.put(2131231496, 7);
        sViewsWithIds.put(2131231259, 8);
        sViewsWithIds.put(2131231040, 9);
        sViewsWithIds.put(2131231495, 10);
        sViewsWithIds.put(2131231462, 11);
        sViewsWithIds.put(2131230944, 12);
        sViewsWithIds.put(2131231043, 13);
        sViewsWithIds.put(2131231403, 14);
        sViewsWithIds.put(2131231336, 15);
        sViewsWithIds.put(2131231472, 16);
        sViewsWithIds.put(2131231100, 17);
        sViewsWithIds.put(2131231466, 18);
        sViewsWithIds.put(2131231467, 19);
        sViewsWithIds.put(2131231468, 20);
        sViewsWithIds.put(2131231469, 21);
        sViewsWithIds.put(2131231470, 22);
        sViewsWithIds.put(2131231471, 23);
        sViewsWithIds.put(2131231290, 24);
        sViewsWithIds.put(2131231027, 25);
        sViewsWithIds.put(2131231367, 26);
        sViewsWithIds.put(2131231047, 27);
        sViewsWithIds.put(2131231365, 28);
        sViewsWithIds.put(2131230948, 29);
        sViewsWithIds.put(2131231076, 30);
        sViewsWithIds.put(2131231372, 31);
        sViewsWithIds.put(2131231243, 32);
        sViewsWithIds.put(2131230992, 33);
        sViewsWithIds.put(2131230989, 34);
        sViewsWithIds.put(2131230990, 35);
        sViewsWithIds.put(2131230983, 36);
        sViewsWithIds.put(2131230985, 37);
        sViewsWithIds.put(2131231452, 38);
    }

    public FragmentManuscriptBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The null argument means no include layouts are described. A listed view absent from the
        // layout leaves its slot null, and the later cast passes that null to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private FragmentManuscriptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar) bindings[24]
            , (android.widget.Switch) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from the root later;
        // invalidateAll must follow so the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1; any non-zero value
                // keeps hasPendingBindings true until executeBindings runs.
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
        // Reports true for every variableId without storing the value, so no call changes what is
        // shown.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, clearing the flags is the whole pass, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Exposes a single list view and passes 0 observable fields to the parent, so no data changes are
 * tracked.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActViFileAllBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public ActViFileAllBinding(Object component, View view, RecyclerView recycler) {
        super(component, view, 0);
        this.recyclerView = recycler;
    }
}

/*
 * Holds the list and title views of an article screen, both fixed at construction. The 0 passed to
 * the parent means no observable fields are tracked.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActSuperArticleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ActSuperArticleBinding(Object component, View view, RecyclerView recycler, TextView title) {
        super(component, view, 0);
        this.recyclerView = recycler;
        this.titleText = title;
    }
}

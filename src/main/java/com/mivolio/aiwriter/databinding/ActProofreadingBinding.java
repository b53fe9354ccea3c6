/*
 * Holds the proofreading layout's RecyclerView and two TextViews as recyclerView, contentText and
 * titleText; the constructor assigns them in parameter order and tells the base that no observable
 * fields are tracked.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActProofreadingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    public ActProofreadingBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView textView, TextView textView2) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.contentText = textView;
        this.titleText = textView2;
    }

}

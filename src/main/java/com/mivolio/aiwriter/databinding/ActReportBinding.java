/*
 * Holds the report screen's two EditTexts, list and submit TextView as titleEdit, contentEdit,
 * recyclerView and submitText; the constructor assigns them in parameter order and passes 0 to the
 * base because nothing is observed.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActReportBinding extends ViewDataBinding {
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitText;

    public ActReportBinding(Object _bindingComponent, View _root, EditText editText, EditText editText2, RecyclerView recyclerView, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.titleEdit = editText;
        this.contentEdit = editText2;
        this.recyclerView = recyclerView;
        this.submitText = textView;
    }

}

/*
 * Exposes a RecyclerView and a TextView found by its subclass; passing 0 to ViewDataBinding means
 * no observable fields are tracked. Both final fields are assigned once in the constructor.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSuperBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  public FragmentSuperBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}

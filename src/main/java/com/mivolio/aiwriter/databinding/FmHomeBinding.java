/*
 * Abstract binding for the home layout that exposes its list as recyclerView and observes no
 * fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FmHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FmHomeBinding(Object _bindingComponent, View _root
                        , RecyclerView recyclerView
                        ) {
        // Zero observed fields.
        super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}

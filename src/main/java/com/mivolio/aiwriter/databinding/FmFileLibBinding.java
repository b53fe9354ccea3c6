/*
 * Abstract binding for the file library layout that exposes its list as recyclerView and tracks no
 * observable fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FmFileLibBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FmFileLibBinding(Object _bindingComponent, View _root
                        , RecyclerView recyclerView
                        ) {
        // The final 0 is the count of observed fields.
        super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}

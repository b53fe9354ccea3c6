/*
 * Abstract binding for the base fragment layout; it exposes no views and observes no fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBaseBinding extends ViewDataBinding {
  public FragmentBaseBinding(Object _bindingComponent, View _root
                        ) {
        super(_bindingComponent, _root, 0);
  }
}

/*
 * Base binding with no exposed views and no observed fields; its subclass supplies the root.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderImageHomeBinding extends ViewDataBinding {
  public HeaderImageHomeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}

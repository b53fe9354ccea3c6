/*
 * Base class for a login layout's binding that exposes only its root ConstraintLayout. It has no
 * variables, so zero observer slots are passed up.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActLogin2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  public ActLogin2Binding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout) {
    super(_bindingComponent, _root, 0);
    this.constraintLayout = constraintLayout;
  }
}

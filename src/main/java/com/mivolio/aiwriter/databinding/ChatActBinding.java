/*
 * Abstract binding for the chat activity layout that exposes its one named view, a RelativeLayout,
 * as the container field.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatActBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  public ChatActBinding(Object _bindingComponent, View _root
                        , RelativeLayout container
                        ) {
        // Zero tracks no observable fields.
        super(_bindingComponent, _root, 0);
    this.container = container;
  }
}

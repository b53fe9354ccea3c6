/*
 * Abstract binding for the chat header layout; it exposes no views and tracks no observable
 * fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChatHeaderBinding extends ViewDataBinding {
  public ChatHeaderBinding(Object _bindingComponent, View _root
                        ) {
        super(_bindingComponent, _root, 0);
  }
}

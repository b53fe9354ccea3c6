/*
 * Abstract binding for the web page layout that exposes an ImageView and an EWebView, with no
 * observable fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.widget.EWebView;

public abstract class FmWebUrlBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;
  /**
   * Typed as the EWebView widget, so that widget's own methods are available to callers.
   */
  @NonNull
  public final EWebView webView;

  public FmWebUrlBinding(Object _bindingComponent, View _root
                        , ImageView imageView
                        , EWebView webView
                        ) {
        // Zero is the number of observed fields.
        super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.webView = webView;
  }
}

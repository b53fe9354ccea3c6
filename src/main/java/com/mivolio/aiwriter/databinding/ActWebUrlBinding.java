/*
 * Exposes a single WebView, fixed at construction, and passes 0 observable fields to the parent,
 * so no data changes are tracked.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActWebUrlBinding extends ViewDataBinding {

    @NonNull
    public final WebView webView;

    public ActWebUrlBinding(Object component, View view, WebView wv) {
        super(component, view, 0);
        this.webView = wv;
    }
}

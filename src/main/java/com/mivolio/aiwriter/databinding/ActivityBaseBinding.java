/*
 * Binding base that exposes no views and passes 0 observable fields to the parent.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

    public ActivityBaseBinding(Object component, View view) {
        super(component, view, 0);
    }
}

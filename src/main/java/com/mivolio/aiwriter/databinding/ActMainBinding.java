/*
 * Holds the main screen's BottomTabView and ViewPager2 as tabView and viewPager; the constructor
 * passes 0 to the base because the layout observes no fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mivolio.aiwriter.widget.BottomTabView;

public abstract class ActMainBinding extends ViewDataBinding {
    @NonNull
    public final BottomTabView tabView;
    @NonNull
    public final ViewPager2 viewPager;

    public ActMainBinding(Object _bindingComponent, View _root, BottomTabView bottomTabView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.tabView = bottomTabView;
        this.viewPager = viewPager;
    }

}

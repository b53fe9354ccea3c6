/*
 * Declares the views a settings screen exposes, a subtitle, a list and a title, plus a bindable
 * settings view model whose setter subclasses implement.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.vm.SettingActVM;

public abstract class ActSettingBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    public SettingActVM mSettingActVM;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;

    public ActSettingBinding(Object component, View view, TextView subtitle, RecyclerView recycler, TextView title) {
        // The 1 reserves one observable local field slot, which the implementation uses for the
        // logged-in flag.
        super(component, view, 1);
        this.subtitleText = subtitle;
        this.recyclerView = recycler;
        this.titleText = title;
    }

    public abstract void setSettingActVM(@Nullable SettingActVM settingactvm);
}

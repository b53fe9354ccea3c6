/*
 * Declares the contact screen binding, with emailText and phoneText views plus a bindable
 * ContactActVM held in mViewModel and set through the abstract setViewModel. The constructor tells
 * the base to reserve room for two observed fields.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.vm.ContactActVM;

public abstract class ActServiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @Bindable
    public ContactActVM mViewModel;

    public ActServiceBinding(Object _bindingComponent, View _root, TextView emailText, TextView phoneText) {
        super(_bindingComponent, _root, 2);
        this.emailText = emailText;
        this.phoneText = phoneText;
    }
    public abstract void setViewModel(@Nullable ContactActVM viewModel);

}

/*
 * Base class for the login binding screen's binding. It exposes the agreement CheckBox, the root
 * ConstraintLayout, the two EditTexts, and the register and forgot-password TextViews, plus the
 * LoginActVM that the subclass binds. The subclass keeps the check box and both edit fields in
 * sync with the view model in both directions.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.vm.LoginActVM;

public abstract class ActLoginBindBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView forgotPasswordText;

  @Bindable
  public LoginActVM mViewModel;

  public ActLoginBindBinding(Object _bindingComponent, View _root,
      CheckBox checkBox, ConstraintLayout constraintLayout, EditText accountEdit,
      EditText passwordEdit, TextView registerText, TextView forgotPasswordText) {
    // Three observer slots, one each for agreeChecked, verifyCode and phone.
    super(_bindingComponent, _root, 3);
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.accountEdit = accountEdit;
    this.passwordEdit = passwordEdit;
    this.registerText = registerText;
    this.forgotPasswordText = forgotPasswordText;
  }

  public abstract void setViewModel(@Nullable LoginActVM viewModel);
}

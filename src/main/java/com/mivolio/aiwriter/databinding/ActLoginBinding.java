/*
 * Holds direct references to the login layout's views and its LoginActVM variable. The two inflate
 * overloads and bind all create the binding for act_login through the data binding library. The
 * library passes each view with an id to the constructor, which stores it in a final field.
 * setViewModel is left to the implementing subclass, and getViewModel simply returns mViewModel,
 * which stays null until something assigns it.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.R;
import com.mivolio.aiwriter.vm.LoginActVM;

/**
 * Views of the login layout; the phone, code and agreement views are two-way bound to a
 * LoginActVM (see ActLoginBindingImpl).
 */
public abstract class ActLoginBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding refers only to
   * the views of the one hierarchy it was created for.
   */
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final CheckBox remeberCheck;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivLeftBtnIcon;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvLeftBtmText;

  @NonNull
  public final TextView tvRightBtmText;

  @NonNull
  public final View viewLoginClick;

  @Bindable
  protected LoginActVM mViewModel;

  public ActLoginBinding(Object _bindingComponent, View _root
      , TextView btnLogin
      , CheckBox remeberCheck
      , ConstraintLayout rootLayout
      , EditText etPhone
      , EditText etPassword
      , ImageView ivLeftBtnIcon
      , TextView textView31
      , TextView tvGetcode
      , TextView tvLeftBtmText
      , TextView tvRightBtmText
      , View viewLoginClick
      ) {
    // The 3 reserves observer slots 0, 1 and 2 for agreeChecked, verifyCode and phone.
    super(_bindingComponent, _root, 3);
    this.btnLogin = btnLogin;
    this.remeberCheck = remeberCheck;
    this.rootLayout = rootLayout;
    this.etPhone = etPhone;
    this.etPassword = etPassword;
    this.ivLeftBtnIcon = ivLeftBtnIcon;
    this.textView31 = textView31;
    this.tvGetcode = tvGetcode;
    this.tvLeftBtmText = tvLeftBtmText;
    this.tvRightBtmText = tvRightBtmText;
    this.viewLoginClick = viewLoginClick;
  }

  /**
   * Implemented in ActLoginBindingImpl; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable LoginActVM viewModel);

  @Nullable
  public LoginActVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned root view to a container itself.
    return ViewDataBinding.<ActLoginBinding>inflateInternal(inflater, R.layout.act_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view has no parent layout params until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  public static ActLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated act_login hierarchy; the layout id passed along is
    // what makes the cast to this class hold.
    return (ActLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_login);
  }
}

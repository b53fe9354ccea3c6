/*
 * Gives typed access to the views of the My page header, plus a FrmMyVM variable that nothing in
 * the layout reads. HeaderOfMyBindingImpl maps each view id to a slot of a bindings array and
 * passes the views here in declaration order. Its setViewModel only stores the value, so setting
 * the view model changes no view, and getViewModel hands back the last one given.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.R;
import com.mivolio.aiwriter.vm.FrmMyVM;

/**
 * Views of the My page header (avatar, VIP badge, VIP banner and the two click areas).
 */
public abstract class HeaderOfMyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final ImageView ivYJVip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final View viewLoginClick;

  @NonNull
  public final View viewOpenVipOrCenter;

  /**
   * Kept only as a reference; no binding expression depends on it, so assigning it triggers no
   * rebind.
   */
  @Bindable
  protected FrmMyVM mViewModel;

  public HeaderOfMyBinding(Object _bindingComponent, View _root
      , ImageView ivHeaderImage
      , ImageView ivYJVip
      , TextView tvInfo
      , View viewLoginClick
      , View viewOpenVipOrCenter
      ) {
    // 0 observable fields are tracked: the layout binds no expression to the view model.
    super(_bindingComponent, _root, 0);
    this.ivHeaderImage = ivHeaderImage;
    this.ivYJVip = ivYJVip;
    this.tvInfo = tvInfo;
    this.viewLoginClick = viewLoginClick;
    this.viewOpenVipOrCenter = viewOpenVipOrCenter;
  }

  public abstract void setViewModel(@Nullable FrmMyVM viewModel);

  @Nullable
  public FrmMyVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HeaderOfMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates header_of_my with the default component, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<HeaderOfMyBinding>inflateInternal(inflater, R.layout.header_of_my, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderOfMyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the returned root unattached.
    return inflate(inflater, null, false);
  }

  public static HeaderOfMyBinding bind(@NonNull View view) {
    // The view must be the root of an inflated header_of_my hierarchy for the cast to hold.
    return (HeaderOfMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_of_my);
  }
}

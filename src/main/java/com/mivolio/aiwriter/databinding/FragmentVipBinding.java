/*
 * Holds the views of the VIP layout and its FrmVipVM variable. inflate and bind produce
 * FragmentVipBindingImpl for fragment_vip, and its constructor call fills every final view field
 * once. setViewModel is left to that subclass. getViewModel returns the protected mViewModel,
 * which is null until it is assigned.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.R;
import com.mivolio.aiwriter.vm.FrmVipVM;

/**
 * Views of the VIP page; the title, button, explanation and agreement texts are bound to a
 * FrmVipVM (see FragmentVipBindingImpl).
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  /**
   * The binding attaches no click or check listeners to any of these views. Taps on checkBox and
   * on plain View fields such as viewBuyClick, viewAliPay and viewWeChatPay must be wired up by
   * the caller.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView ivFeiVip;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivYJVip;

  /**
   * recyclerView2 and rvRights need adapters from the caller before they show any rows.
   */
  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout rlLeftBack;

  @NonNull
  public final RecyclerView rvRights;

  @NonNull
  public final TextView agreementTextView;

  @NonNull
  public final TextView buttonTextView;

  @NonNull
  public final TextView vipTitleView;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvVipState;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewAliPay;

  @NonNull
  public final View viewBuyClick;

  @NonNull
  public final View viewHonorPayBg;

  @NonNull
  public final View viewWeChatPay;

  @Bindable
  protected FrmVipVM mViewModel;

  public FragmentVipBinding(Object _bindingComponent, View _root
      , CheckBox checkBox
      , ImageView ivFeiVip
      , ImageView ivHeader
      , ImageView ivYJVip
      , RecyclerView recyclerView2
      , RelativeLayout rlLeftBack
      , RecyclerView rvRights
      , TextView agreementTextView
      , TextView buttonTextView
      , TextView vipTitleView
      , TextView tvNickName
      , TextView tvVipState
      , View view3
      , View viewAliPay
      , View viewBuyClick
      , View viewHonorPayBg
      , View viewWeChatPay
      ) {
    // The 4 reserves observer slots 0 to 3 for vipTitle, agreementText, explainText and buttonText.
    super(_bindingComponent, _root, 4);
    this.checkBox = checkBox;
    this.ivFeiVip = ivFeiVip;
    this.ivHeader = ivHeader;
    this.ivYJVip = ivYJVip;
    this.recyclerView2 = recyclerView2;
    this.rlLeftBack = rlLeftBack;
    this.rvRights = rvRights;
    this.agreementTextView = agreementTextView;
    this.buttonTextView = buttonTextView;
    this.vipTitleView = vipTitleView;
    this.tvNickName = tvNickName;
    this.tvVipState = tvVipState;
    this.view3 = view3;
    this.viewAliPay = viewAliPay;
    this.viewBuyClick = viewBuyClick;
    this.viewHonorPayBg = viewHonorPayBg;
    this.viewWeChatPay = viewWeChatPay;
  }

  /**
   * Implemented in FragmentVipBindingImpl; a null view model is accepted.
   */
  public abstract void setViewModel(@Nullable FrmVipVM viewModel);

  @Nullable
  public FrmVipVM getViewModel() {
    // Returns the last value stored in mViewModel, or null before any is stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, which is null unless one was installed globally.
    return ViewDataBinding.<FragmentVipBinding>inflateInternal(inflater, R.layout.fragment_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  public static FragmentVipBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_vip hierarchy.
    return (FragmentVipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_vip);
  }
}

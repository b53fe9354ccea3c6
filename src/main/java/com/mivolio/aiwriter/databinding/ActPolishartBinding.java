/*
 * Gives code typed access to the views of the act_polishart layout. The two inflate overloads and
 * bind all create the binding for that layout id. The data binding library hands each view with an
 * id to the constructor, which keeps it in a final field. Since there are no layout variables,
 * there is no view model setter or getter, and code reads and writes these views directly.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.R;

/**
 * Views of the polish / rewrite / report / script form; the layout declares no variables.
 */
public abstract class ActPolishartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText etJobType;

  /**
   * groupJobType and groupTime are ConstraintLayout Groups: setting a group's visibility applies
   * it to every view the group references, so one call shows or hides all of them together.
   */
  @NonNull
  public final Group groupJobType;

  @NonNull
  public final Group groupTime;

  @NonNull
  public final RelativeLayout rlLeftBack;

  /**
   * The binding gives neither list an adapter; rvArticleStyle and rvTimeList show no items until
   * one is attached.
   */
  @NonNull
  public final RecyclerView rvArticleStyle;

  @NonNull
  public final RecyclerView rvTimeList;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvGenerateDoc;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewJobSelectClick;

  public ActPolishartBinding(Object _bindingComponent, View _root
      , ConstraintLayout clRoot
      , EditText editText2
      , EditText etJobType
      , Group groupJobType
      , Group groupTime
      , RelativeLayout rlLeftBack
      , RecyclerView rvArticleStyle
      , RecyclerView rvTimeList
      , TextView textView19
      , TextView textView21
      , TextView textView24
      , TextView textView25
      , TextView textView26
      , TextView tvGenerateDoc
      , TextView tvRightTitle
      , TextView tvTitle
      , View viewJobSelectClick
      ) {
    // Zero tracked observables: with no variables, nothing is observed and no field change can
    // trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.editText2 = editText2;
    this.etJobType = etJobType;
    this.groupJobType = groupJobType;
    this.groupTime = groupTime;
    this.rlLeftBack = rlLeftBack;
    this.rvArticleStyle = rvArticleStyle;
    this.rvTimeList = rvTimeList;
    this.textView19 = textView19;
    this.textView21 = textView21;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvGenerateDoc = tvGenerateDoc;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.viewJobSelectClick = viewJobSelectClick;
  }

  @NonNull
  public static ActPolishartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was installed through
    // DataBindingUtil.setDefaultComponent.
    return ViewDataBinding.<ActPolishartBinding>inflateInternal(inflater, R.layout.act_polishart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActPolishartBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActPolishartBinding bind(@NonNull View view) {
    // Fails unless the view is the root of an inflated act_polishart hierarchy, because the layout
    // id selects the binding class that the cast expects.
    return (ActPolishartBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_polishart);
  }
}

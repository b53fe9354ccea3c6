/*
 * Abstract binding for the chat fragment layout. It exposes ten named views and a bindable vm of
 * type FrmChatVM. The subclass implements setVm to store vm and schedule a rebind.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.vm.FrmChatVM;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout head;
  @NonNull
  public final EditText form;
  @NonNull
  public final ImageView ivParam;
  @NonNull
  public final ImageView ivPro;
  @NonNull
  public final ImageView ivSend;
  @NonNull
  public final LinearLayout llParam;
  @NonNull
  public final LinearLayout llProText;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView tvProText;
  @NonNull
  public final TextView tvTitle;

  public FragmentChatBinding(Object _bindingComponent, View _root
                        , ConstraintLayout head
                        , EditText form
                        , ImageView ivParam
                        , ImageView ivPro
                        , ImageView ivSend
                        , LinearLayout llParam
                        , LinearLayout llProText
                        , RecyclerView recyclerView
                        , TextView tvProText
                        , TextView tvTitle
                        ) {
        // One observed field: the subclass watches vm.tvProText in local slot 0.
        super(_bindingComponent, _root, 1);
    this.head = head;
    this.form = form;
    this.ivParam = ivParam;
    this.ivPro = ivPro;
    this.ivSend = ivSend;
    this.llParam = llParam;
    this.llProText = llProText;
    this.recyclerView = recyclerView;
    this.tvProText = tvProText;
    this.tvTitle = tvTitle;
  }
  /**
   * Setting vm through setVm raises the dirty flag and requests a rebind; writing this field
   * directly does neither.
   */
  @Bindable
public FrmChatVM vm;

  public abstract void setVm(@Nullable FrmChatVM vm);
}

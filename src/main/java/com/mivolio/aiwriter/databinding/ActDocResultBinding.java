/*
 * Base class for the document result screen's binding. It exposes the layout's scroll view,
 * recycler view, text view and TypeWriterView, plus the DocResultActVM that the subclass binds.
 * Only textView is driven by the view model; the other three are exposed as fields and nothing
 * more.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.vm.DocResultActVM;
import com.mivolio.aiwriter.widget.twtextview.TypeWriterView;

public abstract class ActDocResultBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TypeWriterView typeWriterView;

  @Bindable
  public DocResultActVM mViewModel;

  public ActDocResultBinding(Object _bindingComponent, View _root,
      NestedScrollView scrollView, RecyclerView recyclerView, TextView textView,
      TypeWriterView typeWriterView) {
    // One observer slot, used for the view model's resultText field.
    super(_bindingComponent, _root, 1);
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.textView = textView;
    this.typeWriterView = typeWriterView;
  }

  public abstract void setViewModel(@Nullable DocResultActVM viewModel);
}

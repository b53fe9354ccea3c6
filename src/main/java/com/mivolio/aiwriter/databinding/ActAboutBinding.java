/*
 * Base class for the about screen's binding. It holds the TextView that shows the about text and
 * the AboutActVM it reads from. It leaves setViewModel to the subclass that does the binding work.
 */
package com.mivolio.aiwriter.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.mivolio.aiwriter.vm.AboutActVM;

public abstract class ActAboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutTextView;

  @Bindable
  public AboutActVM mViewModel;

  public ActAboutBinding(Object _bindingComponent, View _root, TextView aboutTextView) {
    // The 1 reserves a single observer slot, which the subclass uses for the view model's
    // aboutText field.
    super(_bindingComponent, _root, 1);
    this.aboutTextView = aboutTextView;
  }

  public abstract void setViewModel(@Nullable AboutActVM viewModel);
}

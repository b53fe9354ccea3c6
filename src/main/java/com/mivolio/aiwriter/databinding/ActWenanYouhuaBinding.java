/*
 * Typed holder for the views of act_wenan_youhua. The data binding library supplies each view with
 * an id to the constructor. The static inflate and bind helpers create the holder from the layout
 * or from a root view that is already inflated.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.R;

/**
 * Views of the copy optimisation form; the layout declares no variables.
 */
public abstract class ActWenanYouhuaBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText2;

  /**
   * rvChangeType and rvEdit are separate lists; each needs its own adapter before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView rvChangeType;

  @NonNull
  public final RecyclerView rvEdit;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView tvGenerateDoc;

  public ActWenanYouhuaBinding(Object _bindingComponent, View _root
      , EditText editText2
      , RecyclerView rvChangeType
      , RecyclerView rvEdit
      , TextView textView24
      , TextView textView25
      , TextView textView26
      , TextView tvGenerateDoc
      ) {
    // No observable is tracked, since the layout declares no variables and nothing here can
    // schedule a rebind.
    super(_bindingComponent, _root, 0);
    this.editText2 = editText2;
    this.rvChangeType = rvChangeType;
    this.rvEdit = rvEdit;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.tvGenerateDoc = tvGenerateDoc;
  }

  @NonNull
  public static ActWenanYouhuaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActWenanYouhuaBinding>inflateInternal(inflater, R.layout.act_wenan_youhua, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActWenanYouhuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent, and the caller attaches the root view.
    return inflate(inflater, null, false);
  }

  public static ActWenanYouhuaBinding bind(@NonNull View view) {
    // The view must be the root of an inflated act_wenan_youhua layout for the cast to this class
    // to hold.
    return (ActWenanYouhuaBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_wenan_youhua);
  }
}

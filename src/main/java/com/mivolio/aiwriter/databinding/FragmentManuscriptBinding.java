/*
 * Exposes the views of fragment_manuscript as final fields, each set once by the constructor. The
 * static inflate overloads build the binding from the layout, and bind wraps a root view that is
 * already inflated. Both go through the data binding library with the default component. The
 * layout has no variables, so there is no view model accessor, and code reads and writes the views
 * directly.
 */
package com.mivolio.aiwriter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivolio.aiwriter.R;
import com.mivolio.aiwriter.widget.seekbar.BubbleSeekBar;

/**
 * Views of the article form (title, keywords, style, length); the layout declares no variables.
 */
public abstract class FragmentManuscriptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBgView;

  @NonNull
  public final EditText etDocTitle;

  @NonNull
  public final EditText etKeyWord;

  /**
   * groupKeyWord, groupNovel, groupStyle, groupTextlength and groupTitle are five ConstraintLayout
   * Groups. Setting a group's visibility applies it to every view the group references, so one
   * call switches a whole set of form views.
   */
  @NonNull
  public final Group groupKeyWord;

  @NonNull
  public final Group groupNovel;

  @NonNull
  public final Group groupStyle;

  @NonNull
  public final Group groupTextlength;

  @NonNull
  public final Group groupTitle;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView51;

  @NonNull
  public final RelativeLayout rlLeftBack;

  /**
   * rvArticleStyle and rvNovelTypes stay empty until an adapter is attached to each.
   */
  @NonNull
  public final RecyclerView rvArticleStyle;

  @NonNull
  public final RecyclerView rvNovelTypes;

  /**
   * A seek bar type from the app's widget package; the binding only holds the reference and sets
   * no value on it.
   */
  @NonNull
  public final BubbleSeekBar seekBar;

  /**
   * A framework Switch that nothing here listens to, so its checked state has to be read or
   * watched by the caller.
   */
  @NonNull
  public final Switch switchNum;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView tvGenerateDoc;

  @NonNull
  public final TextView tvMulTitleTip;

  /**
   * tvNum1 to tvNum6 are six separate fields rather than a list, so code that treats them alike
   * must name each one.
   */
  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvNum4;

  @NonNull
  public final TextView tvNum5;

  @NonNull
  public final TextView tvNum6;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeNameNovel;

  public FragmentManuscriptBinding(Object _bindingComponent, View _root
      , ConstraintLayout clBgView
      , EditText etDocTitle
      , EditText etKeyWord
      , Group groupKeyWord
      , Group groupNovel
      , Group groupStyle
      , Group groupTextlength
      , Group groupTitle
      , ImageView imageView12
      , ImageView imageView5
      , ImageView imageView51
      , RelativeLayout rlLeftBack
      , RecyclerView rvArticleStyle
      , RecyclerView rvNovelTypes
      , BubbleSeekBar seekBar
      , Switch switchNum
      , TextView textView10
      , TextView textView13
      , TextView textView18
      , TextView tvGenerateDoc
      , TextView tvMulTitleTip
      , TextView tvNum1
      , TextView tvNum2
      , TextView tvNum3
      , TextView tvNum4
      , TextView tvNum5
      , TextView tvNum6
      , TextView tvRightTitle
      , TextView tvTitle
      , TextView tvTypeName
      , TextView tvTypeNameNovel
      ) {
    // Zero observable slots: nothing in this layout is bound to a variable, so the binding only
    // stores the views.
    super(_bindingComponent, _root, 0);
    this.clBgView = clBgView;
    this.etDocTitle = etDocTitle;
    this.etKeyWord = etKeyWord;
    this.groupKeyWord = groupKeyWord;
    this.groupNovel = groupNovel;
    this.groupStyle = groupStyle;
    this.groupTextlength = groupTextlength;
    this.groupTitle = groupTitle;
    this.imageView12 = imageView12;
    this.imageView5 = imageView5;
    this.imageView51 = imageView51;
    this.rlLeftBack = rlLeftBack;
    this.rvArticleStyle = rvArticleStyle;
    this.rvNovelTypes = rvNovelTypes;
    this.seekBar = seekBar;
    this.switchNum = switchNum;
    this.textView10 = textView10;
    this.textView13 = textView13;
    this.textView18 = textView18;
    this.tvGenerateDoc = tvGenerateDoc;
    this.tvMulTitleTip = tvMulTitleTip;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvNum4 = tvNum4;
    this.tvNum5 = tvNum5;
    this.tvNum6 = tvNum6;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.tvTypeName = tvTypeName;
    this.tvTypeNameNovel = tvTypeNameNovel;
  }

  @NonNull
  public static FragmentManuscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated hierarchy is added to root at once; with false, root
    // only provides layout params.
    return ViewDataBinding.<FragmentManuscriptBinding>inflateInternal(inflater, R.layout.fragment_manuscript, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentManuscriptBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller adds the returned root to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentManuscriptBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_manuscript hierarchy, because the layout id passed along
    // selects this binding class.
    return (FragmentManuscriptBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_manuscript);
  }
}

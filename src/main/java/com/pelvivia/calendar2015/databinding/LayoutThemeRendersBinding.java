/*
 * Base binding for a two-item theme preview layout: each item has a CardView, an ImageView and a
 * title MyTextView, and the second item's views carry the suffix 1. All six are public final
 * fields set once by the constructor, which passes the local field count on to ViewDataBinding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class LayoutThemeRendersBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final MyTextView textViewTitle;

  @NonNull
  public final MyTextView textViewTitle1;

  protected LayoutThemeRendersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, CardView cardView1, ImageView imageView, ImageView imageView1,
      MyTextView textViewTitle, MyTextView textViewTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.textViewTitle = textViewTitle;
    this.textViewTitle1 = textViewTitle1;
  }
}

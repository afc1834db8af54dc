/*
 * Base binding for a single theme preview item, exposing its CardView, ImageView and title
 * MyTextView as public final fields assigned once by the constructor, which forwards the local
 * field count to ViewDataBinding.
 */
package com.pelvivia.calendar2015.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.pelvivia.calendar2015.widget.MyTextView;

public abstract class LayoutThemeRenderBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyTextView textViewTitle;

  protected LayoutThemeRenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, MyTextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.textViewTitle = textViewTitle;
  }
}

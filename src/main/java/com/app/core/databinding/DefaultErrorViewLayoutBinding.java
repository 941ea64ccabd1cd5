/*
 * Holds the button and message text of an error layout under a LinearLayout root. bind needs two
 * children, a MaterialButton with id button and a TextView with id secondTextView, and throws
 * naming the first one it cannot find. Because the constructor stores each view in two fields,
 * text or a listener set through either name affects the same view.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * The message text is also reached as errorText and the button as retryButton.
 */
public final class DefaultErrorViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final MaterialButton retryButton;

  /**
   * Only three views are passed in; errorText and retryButton are filled from them, so they need
   * no layout ids of their own.
   */
  public DefaultErrorViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.button = button;
    this.secondTextView = secondTextView;
    this.errorText = secondTextView;
    this.retryButton = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultErrorViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a root of any other type throws ClassCastException.
      return new DefaultErrorViewLayoutBinding((LinearLayout) rootView, button, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

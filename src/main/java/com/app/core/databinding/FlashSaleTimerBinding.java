/*
 * Holds the views of a flash sale timer layout: a LinearLayout root and two text views found under
 * it by id. bind throws, naming whichever of firstTextView and secondTextView is missing first.
 * Otherwise it returns the holder, whose getRoot gives the root typed as LinearLayout.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.core.R;

public final class FlashSaleTimerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public FlashSaleTimerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.container = container;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashSaleTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // container is not a separate child but the root itself, so rootView and container are one
      // LinearLayout, and changes made through either name affect both.
      LinearLayout container = (LinearLayout) rootView;
      return new FlashSaleTimerBinding((LinearLayout) rootView, container, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

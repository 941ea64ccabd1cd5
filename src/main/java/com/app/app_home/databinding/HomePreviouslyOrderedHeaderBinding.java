/*
 * Wraps a previously-ordered header rooted at a ConstraintLayout. It requires
 * text_previously_ordered_title and text_view_all, and exposes only the title, as titleText. A
 * missing child ends in NullPointerException naming its resource id.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomePreviouslyOrderedHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public HomePreviouslyOrderedHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePreviouslyOrderedHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first, so it is the id named when both children are absent.
      id = R.id.text_previously_ordered_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // text_view_all is checked for presence and TextView type only; no field holds it.
      id = R.id.text_view_all;
      TextView viewAll = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children were found.
      return new HomePreviouslyOrderedHeaderBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

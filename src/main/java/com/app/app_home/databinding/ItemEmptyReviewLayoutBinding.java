/*
 * Wraps an empty-state item rooted at a ConstraintLayout, after confirming that an ImageView with
 * id imageEmptyIcon exists beneath it. Only the root is stored.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class ItemEmptyReviewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemEmptyReviewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With a single lookup, any failure names imageEmptyIcon.
   */
  @NonNull
  public static ItemEmptyReviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view with this id that is not an ImageView throws ClassCastException instead of the
      // missing-view error.
      id = R.id.imageEmptyIcon;
      ImageView imageEmptyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyIcon == null) {
        break missingId;
      }

      // The root is cast only once the icon has been found.
      return new ItemEmptyReviewLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

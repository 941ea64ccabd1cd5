/*
 * Binds an empty-review item rooted at a ConstraintLayout. bind requires one ImageView child and
 * throws with its resource name if it is absent; otherwise it returns a binding that exposes only
 * the root.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemEmptyReviewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemEmptyReviewLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemEmptyReviewLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296986;
      // Checked for presence only; the binding keeps no reference to it, so it is reachable only
      // through the root.
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new ItemEmptyReviewLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

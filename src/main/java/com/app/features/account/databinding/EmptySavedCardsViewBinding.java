/*
 * Confirms that four child views exist under a ConstraintLayout root before wrapping the root, and
 * fails with a message naming the first id it cannot find.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class EmptySavedCardsViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public EmptySavedCardsViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EmptySavedCardsViewBinding bind(View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of this block leaves id set to the view
    // that was absent; lookups run in this order and stop at the first gap.
    missingId: {
      id = 2131297004;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297664;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297665;
      TextView viewTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewTitleText == null) {
        break missingId;
      }

      id = 2131297666;
      TextView viewValueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewValueText == null) {
        break missingId;
      }

      return new EmptySavedCardsViewBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns that id into its package:type/entry name for the message, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

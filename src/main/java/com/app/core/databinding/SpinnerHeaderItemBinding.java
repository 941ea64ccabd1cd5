/*
 * Binds a ConstraintLayout-rooted header item that must contain two TextViews. bind checks both,
 * throws naming the first one missing, and keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SpinnerHeaderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SpinnerHeaderItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    // If the first text view is found and the second is not, id holds the second ID when the block
    // is left, and that view's name appears in the message.
    missingId: {
      id = 2131297126;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131297298;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any other type fails at this cast after both lookups have succeeded.
      return new SpinnerHeaderItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted spinner item that must hold a marker view and two TextViews.
 * bind checks them in ascending ID order, throws naming the first one missing, and keeps only the
 * root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SpinnerCustomViewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SpinnerCustomViewItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerCustomViewItemBinding bind(@NonNull View rootView) {
    int id;
    // The last two IDs are the same two that SpinnerHeaderItemBinding requires, so a layout that
    // passes this bind also contains the views that bind looks for.
    missingId: {
      id = 2131296534;
      // Any view type is accepted under this ID, since only its presence is checked.
      View markerView = ViewBindings.findChildViewById(rootView, id);
      if (markerView == null) {
        break missingId;
      }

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

      return new SpinnerCustomViewItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

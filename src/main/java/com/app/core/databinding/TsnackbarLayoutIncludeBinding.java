/*
 * Binds a layout that must contain two ImageViews and three TextViews below its root, checked in
 * ascending ID order. bind throws naming the first one missing and keeps only the root, which it
 * does not cast.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class TsnackbarLayoutIncludeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public TsnackbarLayoutIncludeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TsnackbarLayoutIncludeBinding bind(@NonNull View rootView) {
    int id;
    // With the first two children found and the third missing, the block is left with id on the
    // third lookup, and the message names that view.
    missingId: {
      id = 2131297035;
      // A child found under this ID that is not an ImageView fails here with ClassCastException
      // instead of the missing-view exception.
      ImageView comicSmall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (comicSmall == null) {
        break missingId;
      }

      id = 2131297479;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131297480;
      ImageView small = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (small == null) {
        break missingId;
      }

      id = 2131297481;
      TextView snackbarButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (snackbarButton == null) {
        break missingId;
      }

      id = 2131297482;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is stored as given, so it only has to be a View.
      return new TsnackbarLayoutIncludeBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

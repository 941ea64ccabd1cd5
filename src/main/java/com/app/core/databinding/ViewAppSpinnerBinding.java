/*
 * Binds a spinner layout that must contain a Barrier, a Spinner and four TextViews below its root.
 * bind checks the six in ascending ID order and throws with the resource name of the first one
 * missing. It keeps only the root, uncast.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

public final class ViewAppSpinnerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewAppSpinnerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // A miss exits this block with id still naming the failed lookup. A layout lacking only the
    // Spinner, for instance, gives a message naming the third ID.
    missingId: {
      id = 2131296490;
      TextView hint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131296519;
      // Barrier is a ConstraintLayout helper class, and a view of another type under this ID fails
      // at this cast.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131297489;
      Spinner placesSpinner = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (placesSpinner == null) {
        break missingId;
      }

      id = 2131297578;
      TextView subtitle0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle0 == null) {
        break missingId;
      }

      id = 2131297655;
      TextView subtitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle1 == null) {
        break missingId;
      }

      id = 2131297668;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is not cast, so any View passes once its children are found.
      return new ViewAppSpinnerBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

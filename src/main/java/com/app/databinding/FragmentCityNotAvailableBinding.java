/*
 * Binds a ConstraintLayout-rooted form with a LoadingButton, an ImageView, two EditField views and
 * a message TextView. It finds them through a table of resource IDs instead of nested checks.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentCityNotAvailableBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LoadingButton button;
  public final ImageView icon;
  public final EditField nameField;
  public final EditField emailField;
  public final TextView message;

  public FragmentCityNotAvailableBinding(ConstraintLayout constraintLayout, LoadingButton button, ImageView icon, EditField nameField,
      EditField emailField, TextView message) {
    this.rootView = constraintLayout;
    this.button = button;
    this.icon = icon;
    this.nameField = nameField;
    this.emailField = emailField;
    this.message = message;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static FragmentCityNotAvailableBinding bind(View view) {
    // The position of each ID must match the cast applied at the same index of views in the
    // constructor call.
    int[] ids = {R.id.loadingButton_13b, R.id.imageView_187, R.id.editField, R.id.editField2_219, R.id.messageText_5e7};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      // The first missing ID ends the loop with its name in the message. For example, if
      // editField2_219 is absent, indices 0 to 2 were found and the throw happens at index 3.
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new FragmentCityNotAvailableBinding((ConstraintLayout) view, (LoadingButton) views[0], (ImageView) views[1],
        (EditField) views[2], (EditField) views[3], (TextView) views[4]);
  }
}

/*
 * Wraps an inflated layout whose root is a ConstraintLayout so callers reach the root and its
 * button through fields. bind checks four required children below the root in a fixed order and
 * throws on the first one missing. When all four are present, only the root and the button are
 * kept.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.TransparencyCropImageView;
import com.google.android.material.button.MaterialButton;

public final class NoConnectionViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  public NoConnectionViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoConnectionViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a failed lookup can still be named after the
    // block exits.
    int id;
    // Each failed lookup breaks out of this block, and falling through means every child was
    // found. For example, if the button is found but the image is not, id still holds the second
    // ID when the block is left, and the message names that view.
    missingId: {
      id = 2131296579;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297018;
      TransparencyCropImageView image =
          (TransparencyCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = 2131297697;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = 2131297698;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; a root of any other type fails with
      // ClassCastException, and only after every check has passed.
      return new NoConnectionViewLayoutBinding((ConstraintLayout) rootView, button);
    }
    // getResourceName gives the readable resource name used in the message. It throws
    // Resources.NotFoundException instead if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a layout that needs a ProgressBar and two TextViews below its root. bind checks them in
 * ascending ID order, throws naming the first one missing, and keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class TextProgressTextLayoutBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts any root type and no root cast can fail; a root without
   * the required children fails at the first lookup instead.
   */
  @NonNull
  public final View rootView;

  public TextProgressTextLayoutBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextProgressTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that child, which the code after the block
    // turns into the exception message.
    missingId: {
      id = 2131297328;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = 2131297667;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = 2131297756;
      TextView progressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      // The root is passed on uncast, exactly as the caller supplied it.
      return new TextProgressTextLayoutBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

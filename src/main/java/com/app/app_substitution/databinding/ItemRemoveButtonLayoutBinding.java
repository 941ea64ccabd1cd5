/*
 * Binds a remove-button layout rooted at a FrameLayout and exposes its single TextView as
 * removeText. bind looks that child up by id and throws with its resource name if it is absent;
 * otherwise it casts the root and returns the binding.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

public final class ItemRemoveButtonLayoutBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final TextView removeText;

  public ItemRemoveButtonLayoutBinding(FrameLayout rootView,
      TextView removeText) {
    this.rootView = rootView;
    this.removeText = removeText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRemoveButtonLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131297741;
      TextView removeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (removeText == null) {
        break missingId;
      }

      return new ItemRemoveButtonLayoutBinding((FrameLayout) rootView, removeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

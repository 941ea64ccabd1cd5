/*
 * Binds a load-more footer rooted at a ConstraintLayout whose single required child is a
 * MaterialButton. bind looks that button up by id and returns the binding if it is found;
 * otherwise it throws with the resource name of the missing id.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PagingLayoutLoadMoreBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public PagingLayoutLoadMoreBinding(ConstraintLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PagingLayoutLoadMoreBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131297048;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Because the root is cast last, a root of another type surfaces as ClassCastException only
      // after the button was found.
      return new PagingLayoutLoadMoreBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

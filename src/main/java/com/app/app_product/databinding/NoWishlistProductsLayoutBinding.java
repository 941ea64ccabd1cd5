/*
 * Binds an empty-wishlist layout with a ConstraintLayout root and exposes only its MaterialButton.
 * bind confirms six children in ascending id order: the button, two image views (one a
 * TransparencyCropImageView) and three text views. It throws on the first one missing, so bind
 * returns a binding only when all six are present.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.TransparencyCropImageView;
import com.google.android.material.button.MaterialButton;

public final class NoWishlistProductsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * bind sets this only after the five other required children were also found; the images and
   * texts cannot be reached through this binding.
   */
  public final MaterialButton button;

  public NoWishlistProductsLayoutBinding(ConstraintLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoWishlistProductsLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296561;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297004;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297028;
      // The cast to this specific image class means a plain ImageView under this id raises
      // ClassCastException rather than the missing-view error.
      TransparencyCropImageView mImageView = (TransparencyCropImageView) ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = 2131297664;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297665;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297666;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new NoWishlistProductsLayoutBinding((ConstraintLayout) rootView, button);
    }
    // Only the break path gets here, with id holding the first failed lookup; for example, a
    // layout missing both the icon and the last text view reports the icon's id, because the icon
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

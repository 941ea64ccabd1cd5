/*
 * Binds a ConstraintLayout-rooted product card and exposes its cart button, image and three text
 * views as fields. bind looks up the five children in ascending ID order, stops at the first one
 * missing and throws with its resource name. If all five are found, it passes them to the
 * constructor together with the cast root. getRootLayout returns the same object as getRoot, typed
 * as ConstraintLayout.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.CartButtonProductListing;

public final class PreviouslyBoughtProductViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CartButtonProductListing cartButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the views as given; only the bind path guarantees that each one was found under the
   * root.
   */
  public PreviouslyBoughtProductViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CartButtonProductListing cartButton, @NonNull ImageView productImage,
      @NonNull TextView priceText, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cartButton = cartButton;
    this.productImage = productImage;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The model tags the root as rootLayout. */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static PreviouslyBoughtProductViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup. For example, with the cart button and image
    // present but the price text absent, the exception names the third ID.
    missingId: {
      id = 2131296560;
      CartButtonProductListing cartButton =
          (CartButtonProductListing) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = 2131297019;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = 2131297679;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = 2131297726;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297727;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must match the constructor: root, cart button, image, price, subtitle,
      // title.
      return new PreviouslyBoughtProductViewLayoutBinding((ConstraintLayout) rootView, cartButton,
          productImage, priceText, subtitleText, titleText);
    }
    // Builds the message from the resource name; an ID these resources do not know makes
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted product card. bind checks that sixteen children exist under the
 * root, among them a Barrier, the cart button, images and text views. It throws with the resource
 * name of the first one missing. Only the root, the old-price text and the favorite image are kept
 * in the binding.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.CartButtonProductListing;

public final class ProductViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the child that bind finds as oldPriceText.
   */
  @NonNull
  public final TextView tvOldPrice;

  /**
   * Filled from the child that bind finds as favoriteButton.
   */
  @NonNull
  public final ImageView ivFavorite;

  public ProductViewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvOldPrice, @NonNull ImageView ivFavorite) {
    this.rootView = rootView;
    this.tvOldPrice = tvOldPrice;
    this.ivFavorite = ivFavorite;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductViewLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup, so the exception after the block can name whichever
    // child was missing.
    int id;
    // The checks run in ascending ID order and stop at the first miss. For instance, if the first
    // five children are found but the sixth is absent, id still holds the sixth ID when the block
    // is left.
    missingId: {
      id = 2131296521;
      Barrier barrierPriceButton = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierPriceButton == null) {
        break missingId;
      }

      id = 2131296560;
      CartButtonProductListing cartButton =
          (CartButtonProductListing) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = 2131296764;
      // Looked up as a plain View, so only its presence is checked, not its type.
      View cartDottedBorder = ViewBindings.findChildViewById(rootView, id);
      if (cartDottedBorder == null) {
        break missingId;
      }

      id = 2131297009;
      // A child found under this ID that is not an ImageView fails at this cast with
      // ClassCastException, not with the missing-view exception.
      ImageView favoriteButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = 2131297019;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = 2131297656;
      TextView denominationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (denominationText == null) {
        break missingId;
      }

      id = 2131297679;
      TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = 2131297696;
      TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = 2131297723;
      TextView outStockTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (outStockTitleText == null) {
        break missingId;
      }

      id = 2131297725;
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

      id = 2131297774;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      // The last three lookups also use plain View, so any view type under these IDs passes.
      id = 2131297795;
      View topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = 2131297796;
      View topMiddleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topMiddleBarrier == null) {
        break missingId;
      }

      id = 2131297797;
      View topRightBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topRightBarrier == null) {
        break missingId;
      }

      // oldPriceText becomes tvOldPrice and favoriteButton becomes ivFavorite, following the
      // constructor's parameter order.
      return new ProductViewLayoutBinding((ConstraintLayout) rootView, oldPriceText, favoriteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is itself a CartProductView, so bind does no child lookup. It checks
 * the root for null and casts it, and productView and rootView end up as the same object.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.features.cart.views.CartProductView;

public final class CartProductItemViewLayoutBinding implements ViewBinding {
  public final CartProductView rootView;

  public final CartProductView productView;

  public CartProductItemViewLayoutBinding(CartProductView rootView,
      CartProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CartProductItemViewLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails at this cast with ClassCastException.
    CartProductView productView = (CartProductView) rootView;
    return new CartProductItemViewLayoutBinding((CartProductView) rootView, productView);
  }
}

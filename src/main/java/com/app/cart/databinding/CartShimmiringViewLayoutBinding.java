/*
 * Wraps a layout whose root is a ShimmerFrameLayout and binds no child views, so the binding
 * offers only getRoot; bind checks the root for null and casts it.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CartShimmiringViewLayoutBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  public CartShimmiringViewLayoutBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CartShimmiringViewLayoutBinding bind(View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CartShimmiringViewLayoutBinding((ShimmerFrameLayout) rootView);
  }
}

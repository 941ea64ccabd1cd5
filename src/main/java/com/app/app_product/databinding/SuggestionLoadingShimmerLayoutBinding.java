/*
 * Binds a shimmer loading placeholder whose root is a ShimmerFrameLayout. bind requires five
 * children with consecutive ids, fetched as plain Views so their types are not checked. It throws
 * with the resource name of the first one absent. None of the five is kept, so the binding exposes
 * only the root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SuggestionLoadingShimmerLayoutBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  public SuggestionLoadingShimmerLayoutBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SuggestionLoadingShimmerLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131297790;
      View ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = 2131297791;
      View nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = 2131297792;
      View nameLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout1 == null) {
        break missingId;
      }

      id = 2131297793;
      View priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = 2131297794;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all five checks, so a root that is not a ShimmerFrameLayout fails
      // with ClassCastException only when every child exists.
      return new SuggestionLoadingShimmerLayoutBinding((ShimmerFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a shimmer loading placeholder whose root is a ShimmerFrameLayout. bind checks, in order,
 * that six placeholder children exist, but it keeps none of them. The binding exposes only the
 * root, so callers reach the shimmer view through getRoot or rootView.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dalderel.categories_feat_ui.R;

public final class CategoriesListingShimmerLayoutBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public CategoriesListingShimmerLayoutBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesListingShimmerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The checks stop at the first absent child, and id still holds that child's resource ID, so
    // the exception below names the first missing one. For example, if imageView and textView
    // through textView2 are found, it names textView3.
    missingId: {
      id = R.id.imageView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView2;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView3;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView4;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textView5;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ShimmerFrameLayout, even after
      // every child check has passed.
      return new CategoriesListingShimmerLayoutBinding((ShimmerFrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

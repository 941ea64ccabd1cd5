/*
 * Wraps a loading placeholder layout whose root is a ShimmerFrameLayout, after confirming that one
 * ConstraintLayout and four placeholder views exist under it. The root is stored twice, as
 * rootView and as shimmerLayout, because both refer to the same object. The five children are
 * checked but not kept.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public FragmentHomeShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks constraintLayout, shimmerBanner, shimmerCategories, shimmerPreviouslyOrdered and
   * shimmerTodayOffers in that order. If more than one is absent, the error names the first
   * missing one, for example constraintLayout before any shimmer view.
   */
  @NonNull
  public static FragmentHomeShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // This cast sits between the lookups, so a root that is not a ShimmerFrameLayout throws
      // ClassCastException only once constraintLayout has been found.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      // The four placeholder lookups are plain Views with no cast, so a view of any class carrying
      // these ids satisfies them.
      id = R.id.shimmerBanner;
      View shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      id = R.id.shimmerCategories;
      View shimmerCategories = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategories == null) {
        break missingId;
      }

      id = R.id.shimmerPreviouslyOrdered;
      View shimmerPreviouslyOrdered = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPreviouslyOrdered == null) {
        break missingId;
      }

      id = R.id.shimmerTodayOffers;
      View shimmerTodayOffers = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTodayOffers == null) {
        break missingId;
      }

      // Both constructor arguments are the same reference here, which is what makes rootView and
      // shimmerLayout identical.
      return new FragmentHomeShimmerBinding((ShimmerFrameLayout) rootView, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout whose root is a ShimmerFrameLayout with no required children, so binding is only
 * a null check and a cast.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class EmptySavedCardsLoadingBinding implements ViewBinding {
  public final ShimmerFrameLayout rootView;

  public EmptySavedCardsLoadingBinding(ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EmptySavedCardsLoadingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new EmptySavedCardsLoadingBinding((ShimmerFrameLayout) rootView);
  }
}

/*
 * Wraps a divider layout whose root is a FrameLayout and has no children to look up. bind rejects
 * a null root and otherwise casts it.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class CategoryAllBrandsDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public CategoryAllBrandsDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryAllBrandsDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the given root is some other View type, so the
    // layout root must stay a FrameLayout.
    return new CategoryAllBrandsDividerBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps a divider layout whose root is a FrameLayout with no children to find. bind only rejects a
 * null root and then casts it.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public final class SpecialCategoriesDividerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public SpecialCategoriesDividerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCategoriesDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other View type throws ClassCastException here.
    return new SpecialCategoriesDividerBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps a suggestion divider whose root is its only view; bind throws NullPointerException for a
 * null root and otherwise wraps any View without checking its type.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class SuggestionDividerBinding implements ViewBinding {
  public final View rootView;

  public SuggestionDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SuggestionDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SuggestionDividerBinding(rootView);
  }
}

/*
 * Wraps a divider consisting of a single View; bind throws NullPointerException for a null root
 * and otherwise wraps it with no child lookups or type checks.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class ItemReplacementDividerLayoutBinding implements ViewBinding {
  public final View rootView;

  public ItemReplacementDividerLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemReplacementDividerLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemReplacementDividerLayoutBinding(rootView);
  }
}

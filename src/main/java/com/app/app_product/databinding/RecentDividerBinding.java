/*
 * Wraps a divider layout that is a single View with no children, so bind only rejects a null root
 * and wraps whatever view it is given.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class RecentDividerBinding implements ViewBinding {
  public final View rootView;

  public RecentDividerBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static RecentDividerBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecentDividerBinding(rootView);
  }
}

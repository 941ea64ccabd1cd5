/*
 * Binds a divider row, a bare View with no children of interest. bind only rejects null and wraps
 * the view as is, accepting any View subtype.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class ItemDividerLayoutBinding implements ViewBinding {
  public final View rootView;

  public ItemDividerLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemDividerLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new ItemDividerLayoutBinding(view);
  }
}

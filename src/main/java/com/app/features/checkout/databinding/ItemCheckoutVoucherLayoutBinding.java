/*
 * Binds the voucher row, a lone ComposeView used as the root. bind checks for null, casts, and
 * returns a binding with no child fields.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ItemCheckoutVoucherLayoutBinding implements ViewBinding {
  public final ComposeView rootView;

  public ItemCheckoutVoucherLayoutBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutVoucherLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view other than a ComposeView.
    ComposeView composeView = (ComposeView) rootView;

    return new ItemCheckoutVoucherLayoutBinding(composeView);
  }
}

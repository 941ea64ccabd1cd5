/*
 * Binds the applied-voucher row, whose root is a ComposeView. The binding exposes nothing but that
 * root, so any content is set on the ComposeView itself.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ItemCheckoutVoucherAppliedBinding implements ViewBinding {
  public final ComposeView rootView;

  public ItemCheckoutVoucherAppliedBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutVoucherAppliedBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCheckoutVoucherAppliedBinding((ComposeView) rootView);
  }
}

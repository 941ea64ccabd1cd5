/*
 * Binds a delivery-slot row made of one TextView. bind checks for null, casts the root and passes
 * the same object in as both root and primaryText.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemCheckoutDeliverySlotLayoutBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView primaryText;

  public ItemCheckoutDeliverySlotLayoutBinding(TextView rootView, TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null view whose runtime type is TextView. Anything else throws.
   */
  public static ItemCheckoutDeliverySlotLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textView = (TextView) rootView;

    return new ItemCheckoutDeliverySlotLayoutBinding(textView, textView);
  }
}

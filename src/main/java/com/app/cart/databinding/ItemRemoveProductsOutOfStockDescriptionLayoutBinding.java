/*
 * Wraps a layout whose root is itself a TextView, so bind only null-checks and casts it, and
 * descriptionText is the same object as rootView.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemRemoveProductsOutOfStockDescriptionLayoutBinding implements ViewBinding {
  public final TextView rootView;

  public final TextView descriptionText;

  public ItemRemoveProductsOutOfStockDescriptionLayoutBinding(TextView rootView,
      TextView descriptionText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRemoveProductsOutOfStockDescriptionLayoutBinding bind(View rootView) {
    // Without this check, casting null would succeed and yield a binding whose two fields are both
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView descriptionText = (TextView) rootView;
    return new ItemRemoveProductsOutOfStockDescriptionLayoutBinding((TextView) rootView,
        descriptionText);
  }
}

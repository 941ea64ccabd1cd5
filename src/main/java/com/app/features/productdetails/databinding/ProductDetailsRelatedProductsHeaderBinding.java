/*
 * Binds a layout made of a single TextView used as its title: bind rejects null, casts the view
 * and wraps it as the root.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ProductDetailsRelatedProductsHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public ProductDetailsRelatedProductsHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductDetailsRelatedProductsHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView makes this cast throw ClassCastException.
    TextView title = (TextView) rootView;

    return new ProductDetailsRelatedProductsHeaderBinding(title);
  }
}

/*
 * Binds a layout whose root is the header TextView itself; bind null-checks the view, casts it,
 * and stores it as the root.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ProductDetailsChooseColorHeaderBinding implements ViewBinding {
  public final TextView rootView;

  public ProductDetailsChooseColorHeaderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductDetailsChooseColorHeaderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new ProductDetailsChooseColorHeaderBinding(title);
  }
}

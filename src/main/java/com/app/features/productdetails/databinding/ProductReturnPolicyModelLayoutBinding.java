/*
 * Binds a layout whose whole content is one TextView; bind null-checks the view, casts it and uses
 * it as the root.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ProductReturnPolicyModelLayoutBinding implements ViewBinding {
  public final TextView rootView;

  public ProductReturnPolicyModelLayoutBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductReturnPolicyModelLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting fails with ClassCastException if the root is another view type.
    TextView text = (TextView) rootView;

    return new ProductReturnPolicyModelLayoutBinding(text);
  }
}

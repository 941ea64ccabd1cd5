/*
 * Checks that the size-chart layout, a ConstraintLayout root, holds an image and a text, then
 * wraps only the root; the first child not found is reported by resource name in a
 * NullPointerException.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailsSizeChartBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ProductDetailsSizeChartBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductDetailsSizeChartBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = 2131297026;
      // Checked first, so its absence is reported even if the text is missing too.
      ImageView greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = 2131297754;
      TextView sizeChartTrackMsg = ViewBindings.findChildViewById(rootView, id);
      if (sizeChartTrackMsg == null) {
        break missingId;
      }

      // Neither child is kept; callers get just the ConstraintLayout root.
      return new ProductDetailsSizeChartBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

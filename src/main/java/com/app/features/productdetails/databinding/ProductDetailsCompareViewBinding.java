/*
 * Validates the compare view layout, a ConstraintLayout with an icon and two texts, and keeps only
 * the root. ProductDetailsCardViewholderBinding calls bind on its included view, so a missing
 * child here also makes that card's bind fail.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailsCompareViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ProductDetailsCompareViewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductDetailsCompareViewBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // Lookups run in order, so the icon is reported first when several children are absent.
      id = 2131296990;
      ImageView ivCostToCompare = ViewBindings.findChildViewById(rootView, id);
      if (ivCostToCompare == null) {
        break missingId;
      }

      id = 2131297639;
      TextView tvCostToCompareMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvCostToCompareMsg == null) {
        break missingId;
      }

      id = 2131297771;
      TextView tvCostToCompareTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCostToCompareTotalAmount == null) {
        break missingId;
      }

      // The three children are found but not stored; the binding exposes only rootView.
      return new ProductDetailsCompareViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

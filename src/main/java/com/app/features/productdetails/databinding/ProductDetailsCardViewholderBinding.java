/*
 * Validates the product details card layout and exposes only its ConstraintLayout root. bind looks
 * up a barrier, images, an included compare view and a series of text views in a fixed order. The
 * first one that is missing ends the lookup, and its ID is reported by resource name. The included
 * compare view is also bound here, so its own required children must be present too. None of the
 * found children is stored, and the binding offers no field for them.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ProductDetailsCardViewholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ProductDetailsCardViewholderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductDetailsCardViewholderBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = 2131296519;
      Barrier befPriceBarrier = ViewBindings.findChildViewById(rootView, id);
      if (befPriceBarrier == null) {
        break missingId;
      }

      id = 2131296543;
      ImageView greenView = ViewBindings.findChildViewById(rootView, id);
      if (greenView == null) {
        break missingId;
      }

      id = 2131296664;
      // Typed as a plain View because the included layout is handed to its own binding's bind
      // below.
      View includeProductCompare = ViewBindings.findChildViewById(rootView, id);
      if (includeProductCompare == null) {
        break missingId;
      }
      // Validates the included layout's own required children.
      ProductDetailsCompareViewBinding.bind(includeProductCompare);

      id = 2131297039;
      TextView productBrand = ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = 2131297307;
      TextView productCostToCompare = ViewBindings.findChildViewById(rootView, id);
      if (productCostToCompare == null) {
        break missingId;
      }

      id = 2131297311;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = 2131297312;
      TextView productFinalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productFinalPrice == null) {
        break missingId;
      }

      id = 2131297322;
      TextView productOrigPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOrigPrice == null) {
        break missingId;
      }

      id = 2131297627;
      TextView productSize = ViewBindings.findChildViewById(rootView, id);
      if (productSize == null) {
        break missingId;
      }

      id = 2131297646;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = 2131297656;
      TextView productTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (productTotalDiscount == null) {
        break missingId;
      }

      id = 2131297696;
      TextView qtyLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (qtyLevel1 == null) {
        break missingId;
      }

      id = 2131297724;
      TextView rateText = ViewBindings.findChildViewById(rootView, id);
      if (rateText == null) {
        break missingId;
      }

      // Every check above has passed, including the nested compare layout; the root cast expects a
      // ConstraintLayout.
      return new ProductDetailsCardViewholderBinding((ConstraintLayout) rootView);
    }
    // Only the first missing ID is reported, even if several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an out-of-stock product card: a MaterialCardView root holding a product image, a second
 * image and four text views for name, weight, price and units. bind looks up seven children in
 * order, and the binding keeps five of them. The other two must still be present, or the
 * NullPointerException names whichever is missing first.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.cart.R;
import com.google.android.material.card.MaterialCardView;

public final class OutOfStockProductItemViewBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final ImageView productImage;

  public final TextView productName;

  public final TextView productWeight;

  public final TextView textPrice;

  public final TextView textUnits;

  public OutOfStockProductItemViewBinding(MaterialCardView rootView,
      ImageView productImage, TextView productName,
      TextView productWeight, TextView textPrice, TextView textUnits) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productWeight = productWeight;
    this.textPrice = textPrice;
    this.textUnits = textUnits;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OutOfStockProductItemViewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.product_image;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // productIconX is required for bind to succeed but is not passed to the constructor.
      id = R.id.productIconX;
      ImageView productIconX = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productIconX == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_weight;
      TextView productWeight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productWeight == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textUnits;
      TextView textUnits = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textUnits == null) {
        break missingId;
      }

      // This last id is a numeric literal with no field; the view is only tested for null, and its
      // name surfaces only through getResourceName if it is missing.
      id = 2131297734;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The card root is cast only after all seven lookups pass.
      return new OutOfStockProductItemViewBinding((MaterialCardView) rootView, productImage,
          productName, productWeight, textPrice, textUnits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

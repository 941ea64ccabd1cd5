/*
 * Holds typed references to a header row's views: a product image and the name, price, quantity
 * and position texts, all under a LinearLayout root. bind finds them in that order and returns a
 * holder only when all five exist. Otherwise it throws, naming the first id that could not be
 * found. The constructor only stores what it is given and sets no content.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.app_substitution.R;

public final class SubstitutionHeaderMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final TextView productPosition;

  public SubstitutionHeaderMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productPrice, @NonNull TextView productQty, @NonNull TextView productPosition) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQty = productQty;
    this.productPosition = productPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutionHeaderMessageBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup jumps past the return to the throw below, with id left at the failing view.
    // For example, a layout without productPrice reports that id even though the image and name
    // were found.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQty;
      TextView productQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.productPosition;
      TextView productPosition = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPosition == null) {
        break missingId;
      }

      return new SubstitutionHeaderMessageBinding((LinearLayout) rootView, productImage, productName, productPrice, productQty, productPosition);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id the
    // resources don't know would itself throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

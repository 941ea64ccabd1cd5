/*
 * Holds typed references to a product header layout's views: a product image, name, quantity text
 * and an expand icon under a LinearLayout root. bind looks up each child by id in that order and
 * builds the holder only when all four are found. Otherwise it throws, naming the first id that
 * could not be found. The constructor only stores the views it is given.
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

public final class SubsProductExpandableHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final ImageView expandIcon;

  public SubsProductExpandableHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView productQty, @NonNull ImageView expandIcon) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productQty = productQty;
    this.expandIcon = expandIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubsProductExpandableHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block, with id still holding the id that
    // failed; the error after the block names that id. If every lookup succeeds, the method
    // returns inside the block.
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

      id = R.id.productQty;
      TextView productQty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new SubsProductExpandableHeaderBinding((LinearLayout) rootView, productImage, productName, productQty, expandIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

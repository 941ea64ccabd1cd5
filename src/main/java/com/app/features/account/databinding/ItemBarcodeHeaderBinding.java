/*
 * Verifies that a ConstraintLayout root holds two ImageViews and four TextViews and wraps the root
 * alone; the children are located only to confirm that they exist.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemBarcodeHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemBarcodeHeaderBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemBarcodeHeaderBinding bind(View rootView) {
    int id;
    // Lookups go in ascending id order and the first failure breaks out, so for a layout missing
    // both line2Text and rewardsQrCodeText, the message names line2Text's id.
    missingId: {
      id = 2131296952;
      ImageView barcodeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (barcodeImageView == null) {
        break missingId;
      }

      id = 2131296999;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297621;
      TextView line1Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line1Text == null) {
        break missingId;
      }

      id = 2131297624;
      TextView line2Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line2Text == null) {
        break missingId;
      }

      id = 2131297625;
      TextView line3Text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (line3Text == null) {
        break missingId;
      }

      id = 2131297720;
      TextView rewardsQrCodeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsQrCodeText == null) {
        break missingId;
      }

      // Nothing but the root is passed to the constructor, so getRoot is the only handle this
      // binding gives.
      return new ItemBarcodeHeaderBinding((ConstraintLayout) rootView);
    }
    // getResourceName converts the failing id to its package:type/entry string, and throws
    // Resources.NotFoundException if no resource has that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main size-chart item, a ConstraintLayout root with an image and a title, and verifies
 * that both children exist before constructing the binding.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemSizeChartMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public final TextView titleText;

  public ItemSizeChartMainBinding(ConstraintLayout rootView,
      ImageView imageView, TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSizeChartMainBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // Breaking out of this block skips the return and leaves id at the lookup that failed, which
    // the code below reports.
    missingId: {
      id = 2131297007;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // If imageView was found but this title is not, the exception names this ID's resource.
      id = 2131297767;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout.
      return new ItemSizeChartMainBinding((ConstraintLayout) rootView, imageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the size-chart header item, a ConstraintLayout with an icon and a title. bind requires
 * three children, checked in order, before it builds the binding, and throws naming the first one
 * that is missing.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemSizeChartHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView iconImage;

  public final TextView titleText;

  public ItemSizeChartHeaderBinding(ConstraintLayout rootView,
      ImageView iconImage, TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSizeChartHeaderBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = 2131296952;
      // The close button must be present for bind to return, yet the constructor takes only the
      // icon and title, so no field keeps it.
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131296999;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131297635;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching this line means all three lookups returned non-null views; a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new ItemSizeChartHeaderBinding((ConstraintLayout) rootView, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

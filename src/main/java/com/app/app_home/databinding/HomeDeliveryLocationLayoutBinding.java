/*
 * Wraps a delivery location row rooted at a ConstraintLayout. It requires TextViews with ids
 * delivery_icon and location_text, and exposes only location_text, as locationText.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeDeliveryLocationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the view with id location_text, which bind sets to the second child it finds.
   */
  @NonNull
  public final TextView locationText;

  public HomeDeliveryLocationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView locationText) {
    this.rootView = rootView;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDeliveryLocationLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delivery_icon is cast to TextView, so another view class with this id throws
      // ClassCastException. Because it is looked up first, it is reported when both are missing.
      id = R.id.delivery_icon;
      TextView deliveryIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root happens only after both lookups return non-null.
      return new HomeDeliveryLocationLayoutBinding((ConstraintLayout) rootView, locationText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

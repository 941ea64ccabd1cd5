/*
 * Binds the delivery-time header row: a ConstraintLayout root with an icon and a title text. bind
 * finds three children by id in a fixed order, keeps two of them, and throws on the first one it
 * cannot find.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckoutDeliveryTimeHeaderLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView titleText;

  public ItemCheckoutDeliveryTimeHeaderLayoutBinding(ConstraintLayout rootView, ImageView icon,
      TextView titleText) {
    this.rootView = rootView;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutDeliveryTimeHeaderLayoutBinding bind(View rootView) {
    int id;
    // break missingId jumps straight past the return to the error path, with id still set to the
    // lookup that returned null.
    missingId: {
      id = 2131297006;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Required view, only checked for presence.
      id = 2131297760;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297767;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemCheckoutDeliveryTimeHeaderLayoutBinding((ConstraintLayout) rootView, icon,
          titleText);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable. The
    // thrown NullPointerException names only the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an address card whose root is a MaterialCardView. It requires three TextViews,
 * addressText, nameText and phoneText, and exposes them along with the root. A missing child ends
 * in NullPointerException naming its resource id, checked in the order address, name, phone.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemHomeAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView addressText;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  /**
   * The parameter order (root, address, name, phone, card) differs from the field order. bind
   * passes arguments in parameter order, and since three are TextViews, swapping them would
   * compile without error.
   */
  public ItemHomeAddressLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView addressText, @NonNull TextView nameText,
      @NonNull TextView phoneText, @NonNull MaterialCardView cardLocation) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cardLocation = cardLocation;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For example, if nameText and phoneText are both absent, the error names nameText because it is
   * checked before phoneText.
   */
  @NonNull
  public static ItemHomeAddressLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.nameText;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // The root card doubles as the location card.
      MaterialCardView cardLocation = (MaterialCardView) rootView;

      // The root and cardLocation arguments are the same reference here.
      return new ItemHomeAddressLayoutBinding((MaterialCardView) rootView, addressText,
          nameText, phoneText, cardLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

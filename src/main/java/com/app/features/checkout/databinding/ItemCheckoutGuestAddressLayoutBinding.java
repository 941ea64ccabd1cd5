/*
 * Binds a selectable guest-address card: a MaterialCardView root holding name, phone and summary
 * texts, a radio button and a title. bind resolves the five children in a fixed order, stores
 * every one of them, and throws naming the first one it cannot find.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemCheckoutGuestAddressLayoutBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView summaryText;

  /**
   * Kept as MaterialRadioButton, so callers can set its checked state directly.
   */
  public final MaterialRadioButton radioButton;

  public final TextView title;

  public ItemCheckoutGuestAddressLayoutBinding(MaterialCardView rootView, TextView nameText,
      TextView phoneText, TextView summaryText, MaterialRadioButton radioButton,
      TextView title) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.summaryText = summaryText;
    this.radioButton = radioButton;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutGuestAddressLayoutBinding bind(View rootView) {
    int id;
    // A missing child leaves this block through break with id still set and skips the constructor
    // entirely, so no partially filled binding is returned.
    missingId: {
      id = 2131296479;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131296481;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131296718;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131297024;
      MaterialRadioButton radioButton = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = 2131297788;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Constructor argument order is nameText, phoneText, summaryText, radioButton, title,
      // matching the field order. The root cast throws if the root is not a MaterialCardView.
      return new ItemCheckoutGuestAddressLayoutBinding((MaterialCardView) rootView, nameText,
          phoneText, summaryText, radioButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

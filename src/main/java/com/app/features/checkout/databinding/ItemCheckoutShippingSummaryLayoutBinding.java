/*
 * Binds the shipping-summary card, a CardView root with delivery time, name, store time and a
 * validate text. bind checks eight child ids in ascending order but stores only four; addressText,
 * phoneText, topTitle and typeText must exist yet are dropped once found. The first lookup that
 * returns null stops the search, and its id is reported.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckoutShippingSummaryLayoutBinding implements ViewBinding {
  public final CardView rootView;

  public final TextView deliverTimeText;

  public final TextView nameText;

  public final TextView storeTimeText;

  /**
   * Although named like a button, this view is cast and stored as a TextView, so only TextView
   * methods are available without a further cast.
   */
  public final TextView validateBtn;

  public ItemCheckoutShippingSummaryLayoutBinding(CardView rootView, TextView deliverTimeText,
      TextView nameText, TextView storeTimeText, TextView validateBtn) {
    this.rootView = rootView;
    this.deliverTimeText = deliverTimeText;
    this.nameText = nameText;
    this.storeTimeText = storeTimeText;
    this.validateBtn = validateBtn;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutShippingSummaryLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131297614;
      TextView addressText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131297615;
      TextView deliverTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deliverTimeText == null) {
        break missingId;
      }

      id = 2131297658;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131297750;
      TextView phoneText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131297752;
      TextView storeTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeTimeText == null) {
        break missingId;
      }

      id = 2131297767;
      TextView topTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = 2131297772;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = 2131297773;
      TextView validateBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validateBtn == null) {
        break missingId;
      }

      // Only the four kept views are passed, in the order deliverTimeText, nameText,
      // storeTimeText, validateBtn. The root cast throws if the root is not a CardView.
      return new ItemCheckoutShippingSummaryLayoutBinding((CardView) rootView, deliverTimeText,
          nameText, storeTimeText, validateBtn);
    }
    // Example: if the sixth lookup returns null, id still holds that sixth id and the message
    // names it, even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

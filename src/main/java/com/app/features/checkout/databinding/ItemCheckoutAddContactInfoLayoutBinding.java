/*
 * Wraps a contact-info row, a ConstraintLayout holding three EditField inputs, so callers reach
 * the email, name and phone fields through typed fields instead of repeated lookups. The static
 * bind method looks up each required child in turn and either builds the binding or throws, naming
 * the first child it could not find.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;

public final class ItemCheckoutAddContactInfoLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditField etContactEmail;

  public final EditField etContactName;

  public final EditField etContactPhone;

  public ItemCheckoutAddContactInfoLayoutBinding(ConstraintLayout rootView,
      EditField etContactEmail, EditField etContactName, EditField etContactPhone) {
    this.rootView = rootView;
    this.etContactEmail = etContactEmail;
    this.etContactName = etContactName;
    this.etContactPhone = etContactPhone;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutAddContactInfoLayoutBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding exactly the view that was missing, for the message below.
    missingId: {
      id = 2131296787;
      EditField etContactEmail = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etContactEmail == null) {
        break missingId;
      }

      id = 2131296792;
      EditField etContactName = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = 2131296793;
      EditField etContactPhone = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etContactPhone == null) {
        break missingId;
      }

      // Required view, only checked for presence.
      id = 2131297640;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, so the layout's
      // root type must match.
      return new ItemCheckoutAddContactInfoLayoutBinding((ConstraintLayout) rootView, etContactEmail,
          etContactName, etContactPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

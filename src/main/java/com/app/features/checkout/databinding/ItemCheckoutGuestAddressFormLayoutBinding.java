/*
 * Checks that the guest address form, a ConstraintLayout, holds its full set of input and label
 * views, and wraps only the root. bind searches thirteen ids one after another. The first null
 * ends the search, and the resource name of that id goes into the thrown message. The binding
 * keeps no child references, so a caller that needs one of the inputs has to look it up on
 * getRoot().
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.AppSpinner;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class ItemCheckoutGuestAddressFormLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public ItemCheckoutGuestAddressFormLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutGuestAddressFormLayoutBinding bind(View rootView) {
    int id;
    // Only verifies that all required child views are present; none are kept.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing.
      // For instance, if both the spinner here and the title at the end are absent, only this id
      // appears in the message.
      id = 2131296507;
      // Each cast is checked at runtime. A view found under the id but of another type throws
      // ClassCastException rather than the missing-view error.
      AppSpinner countrySpinner = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = 2131296580;
      LoadingButton continueBtn = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = 2131296640;
      AppSpinner etCity = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = 2131296782;
      EditField etBillToAddressOrganization = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etBillToAddressOrganization == null) {
        break missingId;
      }

      id = 2131296784;
      EditField etBillToAddressTitle = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etBillToAddressTitle == null) {
        break missingId;
      }

      id = 2131296787;
      EditField etEmail = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = 2131296788;
      EditField etMobile = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = 2131296789;
      EditField etName = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = 2131296791;
      EditField etName_ = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etName_ == null) {
        break missingId;
      }

      id = 2131296794;
      EditField etPostalCode = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = 2131296796;
      EditField etPostalCode_ = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode_ == null) {
        break missingId;
      }

      id = 2131297640;
      TextView tvContactInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactInfo == null) {
        break missingId;
      }

      id = 2131297749;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null views. The root cast throws if
      // the layout root is not a ConstraintLayout.
      return new ItemCheckoutGuestAddressFormLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

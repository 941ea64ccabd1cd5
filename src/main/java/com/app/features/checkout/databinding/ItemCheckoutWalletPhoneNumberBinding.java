/*
 * Binds a phone-number row whose root is itself an EditField, exposed again as primaryField with
 * no child search.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.ui.EditField;

public final class ItemCheckoutWalletPhoneNumberBinding implements ViewBinding {
  public final EditField rootView;

  public final EditField primaryField;

  public ItemCheckoutWalletPhoneNumberBinding(EditField rootView, EditField primaryField) {
    this.rootView = rootView;
    this.primaryField = primaryField;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutWalletPhoneNumberBinding bind(View rootView) {
    // Throws NullPointerException naming rootView when given null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EditField editField = (EditField) rootView;

    // rootView and primaryField end up as the same EditField instance.
    return new ItemCheckoutWalletPhoneNumberBinding(editField, editField);
  }
}

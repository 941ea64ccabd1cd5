/*
 * Binds a row made of a single MaterialButton that serves as both the root and primaryButton, with
 * no child search.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ItemCheckoutButtonLayoutBinding implements ViewBinding {
  public final MaterialButton rootView;

  public final MaterialButton primaryButton;

  public ItemCheckoutButtonLayoutBinding(MaterialButton rootView, MaterialButton primaryButton) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutButtonLayoutBinding bind(View rootView) {
    // A null root fails fast with a message naming the parameter. A root that is not a
    // MaterialButton fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton materialButton = (MaterialButton) rootView;

    return new ItemCheckoutButtonLayoutBinding(materialButton, materialButton);
  }
}

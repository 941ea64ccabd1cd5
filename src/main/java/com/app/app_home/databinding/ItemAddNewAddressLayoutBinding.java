/*
 * Wraps a layout made of a single TextView, exposing it both as rootView and as addAddressText.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemAddNewAddressLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView addAddressText;

  public ItemAddNewAddressLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView addAddressText) {
    this.rootView = rootView;
    this.addAddressText = addAddressText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddNewAddressLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a root that is not a
    // TextView throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the add-address text, so no child lookup is needed.
    TextView addAddressText = (TextView) rootView;

    return new ItemAddNewAddressLayoutBinding((TextView) rootView, addAddressText);
  }
}

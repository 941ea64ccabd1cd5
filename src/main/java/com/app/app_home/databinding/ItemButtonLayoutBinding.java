/*
 * Wraps a layout whose only view is a MaterialButton root, using a null check and a cast with no
 * child lookups.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class ItemButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialButton rootView;

  public ItemButtonLayoutBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonLayoutBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and any other view type
    // throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialButton button = (MaterialButton) rootView;

    return new ItemButtonLayoutBinding(button);
  }
}

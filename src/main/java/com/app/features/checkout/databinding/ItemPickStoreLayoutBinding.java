/*
 * Binds a store-picker row whose root is an AppSpinner. bind casts the root once and stores it as
 * both rootView and primarySpinner.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.ui.AppSpinner;

public final class ItemPickStoreLayoutBinding implements ViewBinding {
  public final AppSpinner rootView;

  public final AppSpinner primarySpinner;

  public ItemPickStoreLayoutBinding(AppSpinner rootView, AppSpinner primarySpinner) {
    this.rootView = rootView;
    this.primarySpinner = primarySpinner;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * A null root throws NullPointerException, and a root of another type throws ClassCastException
   * at the cast.
   */
  public static ItemPickStoreLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppSpinner appSpinner = (AppSpinner) rootView;

    return new ItemPickStoreLayoutBinding(appSpinner, appSpinner);
  }
}

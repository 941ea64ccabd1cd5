/*
 * Binds a layout that consists solely of an EpoxyRecyclerView, exposed only through rootView.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentBarcodeBottomSheetBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;

  public FragmentBarcodeBottomSheetBinding(EpoxyRecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentBarcodeBottomSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the list; a root of another type fails
    // here with ClassCastException.
    return new FragmentBarcodeBottomSheetBinding((EpoxyRecyclerView) rootView);
  }
}

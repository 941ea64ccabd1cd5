/*
 * Wraps a sheet layout whose root is itself an EpoxyRecyclerView, so bind null-checks and casts
 * the root and stores it twice, as rootView and as recyclerView.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class SheetRemoveOutOfStockProductsBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView recyclerView;

  public SheetRemoveOutOfStockProductsBinding(EpoxyRecyclerView rootView,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SheetRemoveOutOfStockProductsBinding bind(View rootView) {
    // The null check is what rejects a null root; the cast alone would let null through into both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;
    return new SheetRemoveOutOfStockProductsBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}

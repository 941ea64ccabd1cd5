/*
 * Binds a layout whose root is itself a PreviouslyBoughtProductView, so when the binding is built
 * through bind, rootView and productView hold the same object. getProductItemView returns that
 * view under a second name.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.app.ui.PreviouslyBoughtProductView;

public final class PreviouslyBoughtProductItemViewBinding implements ViewBinding {
  @NonNull
  public final PreviouslyBoughtProductView rootView;

  @NonNull
  public final PreviouslyBoughtProductView productView;

  public PreviouslyBoughtProductItemViewBinding(@NonNull PreviouslyBoughtProductView rootView,
      @NonNull PreviouslyBoughtProductView productView) {
    this.rootView = rootView;
    this.productView = productView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The model reads the product view as productItemView. */
  @NonNull
  public PreviouslyBoughtProductView getProductItemView() {
    return productView;
  }

  @NonNull
  public static PreviouslyBoughtProductItemViewBinding bind(@NonNull View rootView) {
    // A null root is rejected first, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The product view is the root rather than a child, so no lookup is done; a root of another
    // type fails here with ClassCastException.
    PreviouslyBoughtProductView productView = (PreviouslyBoughtProductView) rootView;

    return new PreviouslyBoughtProductItemViewBinding((PreviouslyBoughtProductView) rootView,
        productView);
  }
}

/*
 * Binds the out-of-stock bottom bar, a ConstraintLayout root holding a warning text and a
 * MaterialButton. bind finds warningText and then btnOutOfStock, and throws a NullPointerException
 * naming the first one missing.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.cart.R;
import com.google.android.material.button.MaterialButton;

public final class OutOfStockBottomViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnOutOfStock;

  public final TextView warningText;

  /**
   * Unlike the other bindings here, this constructor takes warningText before rootView; callers
   * must pass arguments in this order, since the compiler checks only their types.
   */
  public OutOfStockBottomViewBinding(TextView warningText, ConstraintLayout rootView,
      MaterialButton btnOutOfStock) {
    this.rootView = rootView;
    this.btnOutOfStock = btnOutOfStock;
    this.warningText = warningText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static OutOfStockBottomViewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.warningText;
      TextView warningText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (warningText == null) {
        break missingId;
      }

      id = R.id.btnOutOfStock;
      MaterialButton btnOutOfStock = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnOutOfStock == null) {
        break missingId;
      }

      // Argument order matches the constructor, with the root second rather than first.
      return new OutOfStockBottomViewBinding(warningText, (ConstraintLayout) rootView,
          btnOutOfStock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

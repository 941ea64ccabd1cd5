/*
 * Binds the cart's bottom bar, a ConstraintLayout root holding the checkout button and the total
 * price text, so callers can set the total and react to checkout through typed fields. bind checks
 * five children in order, stops at the first one absent and reports its resource name in a
 * NullPointerException.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.cart.R;
import com.app.ui.LoadingButton;

public final class CartBottomViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton btnCheckOut;

  public final TextView totalPrice;

  public CartBottomViewBinding(ConstraintLayout rootView,
      LoadingButton btnCheckOut, TextView totalPrice) {
    this.rootView = rootView;
    this.btnCheckOut = btnCheckOut;
    this.totalPrice = totalPrice;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Never returns null: a failed lookup always falls through the labelled block to the throw, with
   * id set to the view that was missing.
   */
  public static CartBottomViewBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnCheckOut;
      LoadingButton btnCheckOut = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (btnCheckOut == null) {
        break missingId;
      }

      // The caption, price and total texts must exist for bind to succeed, though the binding
      // keeps only the button and the total price.
      id = R.id.total_caption;
      TextView totalCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCaption == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_total;
      TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a missing child is reported before a
      // wrong root type would be.
      return new CartBottomViewBinding((ConstraintLayout) rootView, btnCheckOut, totalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

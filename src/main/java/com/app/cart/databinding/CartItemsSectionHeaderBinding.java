/*
 * Binds a cart section header, a LinearLayout root with two text views, the sold-by line and a
 * subtitle, so a list item can fill both directly. bind finds sold_by first and subtitle second,
 * and whichever is absent first is named in the thrown NullPointerException.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.cart.R;

public final class CartItemsSectionHeaderBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView soldBy;

  public final TextView subtitle;

  public CartItemsSectionHeaderBinding(LinearLayout rootView, TextView soldBy,
      TextView subtitle) {
    this.rootView = rootView;
    this.soldBy = soldBy;
    this.subtitle = subtitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CartItemsSectionHeaderBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.sold_by;
      TextView soldBy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (soldBy == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both children are found; a root of
      // another type throws ClassCastException.
      return new CartItemsSectionHeaderBinding((LinearLayout) rootView, soldBy, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

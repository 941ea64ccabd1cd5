/*
 * Binds the header of the out-of-stock removal list: a ConstraintLayout root with an alert icon
 * and a title text. bind looks up alertIcon and then headerTitle. It builds the binding only when
 * both exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.cart.R;

public final class ItemRemoveProductsOutOfStockHeaderLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView alertIcon;

  public final TextView headerTitle;

  public ItemRemoveProductsOutOfStockHeaderLayoutBinding(ConstraintLayout rootView,
      ImageView alertIcon, TextView headerTitle) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.headerTitle = headerTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemRemoveProductsOutOfStockHeaderLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // A break carries the last assigned id to the throw; if only the title is absent, id there is
    // R.id.headerTitle.
    missingId: {
      id = R.id.alertIcon;
      ImageView alertIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      return new ItemRemoveProductsOutOfStockHeaderLayoutBinding((ConstraintLayout) rootView,
          alertIcon, headerTitle);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

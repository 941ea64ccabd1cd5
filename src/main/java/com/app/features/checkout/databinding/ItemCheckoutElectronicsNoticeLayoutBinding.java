/*
 * Binds the electronics-notice row, a ConstraintLayout with two TextViews exposed as primaryText
 * and secondaryText. bind looks up primaryText first, then secondaryText, and builds the binding
 * only when both exist.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemCheckoutElectronicsNoticeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public ItemCheckoutElectronicsNoticeLayoutBinding(ConstraintLayout rootView,
      TextView primaryText, TextView secondaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutElectronicsNoticeLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // If both children are missing, the message names only this first id, because the search
      // stops at the first null.
      id = 2131297651;
      TextView primaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = 2131297767;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout root is some
      // other view type.
      return new ItemCheckoutElectronicsNoticeLayoutBinding((ConstraintLayout) rootView, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

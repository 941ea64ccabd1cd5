/*
 * Binds the empty-cart layout, a ConstraintLayout root whose only kept child is the explore
 * MaterialButton. bind still requires an image and three text views to be present. It checks five
 * ids in order and throws a NullPointerException naming the first one missing.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.cart.R;
import com.google.android.material.button.MaterialButton;

public final class EmptyCartViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton btnExplore;

  public EmptyCartViewLayoutBinding(ConstraintLayout rootView,
      MaterialButton btnExplore) {
    this.rootView = rootView;
    this.btnExplore = btnExplore;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static EmptyCartViewLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The button is found under R.id.btnExplor, so the layout must keep that exact id for this
      // lookup to pass.
      id = R.id.btnExplor;
      MaterialButton btnExplore = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnExplore == null) {
        break missingId;
      }

      // The next four lookups only decide whether bind succeeds; their views are not stored once
      // found.
      id = R.id.emptyCartImageView;
      ImageView emptyCartImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCartImageView == null) {
        break missingId;
      }

      id = R.id.empty_cart_text_view;
      TextView emptyCartTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTextView == null) {
        break missingId;
      }

      id = R.id.empty_cart_text_view2;
      TextView emptyCartTextView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCartTextView2 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed.
      return new EmptyCartViewLayoutBinding((ConstraintLayout) rootView, btnExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an offer item rooted at a ConstraintLayout, after confirming that a MaterialCardView, an
 * ImageView and a TextView exist beneath it. Only the root is stored, so none of the three
 * children is exposed as a field.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;
import com.google.android.material.card.MaterialCardView;

public final class HomeOffersItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeOffersItemViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks card, image and text_title in that order and reports the first one not found. For
   * example, a layout missing image and text_title yields an error naming image.
   */
  @NonNull
  public static HomeOffersItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // card must be a MaterialCardView, or the cast throws ClassCastException rather than taking
      // the missing-view path.
      id = R.id.card;
      MaterialCardView card = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups have succeeded.
      return new HomeOffersItemViewBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

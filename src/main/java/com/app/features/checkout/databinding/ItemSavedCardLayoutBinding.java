/*
 * Binds a saved-card row: a MaterialCardView root with a card-name text and a close image. bind
 * requires three children, keeps two, and reuses the root as cardContainer instead of searching
 * for a separate container.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemSavedCardLayoutBinding implements ViewBinding {
  public final MaterialCardView rootView;

  public final MaterialCardView cardContainer;

  public final ImageView imageClose;

  public final TextView tvCardName;

  /**
   * Parameters come in the order rootView, tvCardName, imageClose, cardContainer, which differs
   * from the field declaration order, so callers must follow this signature.
   */
  public ItemSavedCardLayoutBinding(MaterialCardView rootView, TextView tvCardName,
      ImageView imageClose, MaterialCardView cardContainer) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.imageClose = imageClose;
    this.tvCardName = tvCardName;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSavedCardLayoutBinding bind(View rootView) {
    int id;
    missingId: {
      // Required view, only checked for presence.
      id = 2131296605;
      TextView tvPaymentOption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOption == null) {
        break missingId;
      }

      id = 2131296607;
      TextView tvCardName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = 2131296610;
      ImageView imageClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      // The root cast happens only after all three lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemSavedCardLayoutBinding(cardView, tvCardName, imageClose, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

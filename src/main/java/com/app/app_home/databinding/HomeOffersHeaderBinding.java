/*
 * Wraps an offers header rooted at a ConstraintLayout. It requires text_offers_title and
 * text_view_all_offers, and exposes only the title, as titleText. A missing child ends in
 * NullPointerException that names its resource id.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeOffersHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public HomeOffersHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOffersHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is looked up first, so it is the id reported when both children are missing.
      id = R.id.text_offers_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This view is checked for presence and TextView type only; the binding keeps no field for
      // it.
      id = R.id.text_view_all_offers;
      TextView viewAllOffers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllOffers == null) {
        break missingId;
      }

      // The root is cast after both lookups. titleText here is the view with id text_offers_title.
      return new HomeOffersHeaderBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

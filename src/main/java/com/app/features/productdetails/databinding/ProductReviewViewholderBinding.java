/*
 * Binds a review item layout, a ConstraintLayout holding four text views for the review's body,
 * date, rate and title. bind finds each one in order and builds the binding only when all four
 * exist, so every child field of a returned binding is non-null.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ProductReviewViewholderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView body;

  public final TextView createAt;

  public final TextView rate;

  public final TextView title;

  public ProductReviewViewholderBinding(ConstraintLayout rootView, TextView body,
      TextView createAt, TextView rate, TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.createAt = createAt;
    this.rate = rate;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ProductReviewViewholderBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      id = 2131297643;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = 2131297651;
      TextView createAt = ViewBindings.findChildViewById(rootView, id);
      if (createAt == null) {
        break missingId;
      }

      id = 2131297738;
      TextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      // This title uses the same numeric ID that ItemSizeChartMainBinding looks up for its
      // titleText.
      id = 2131297767;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order here must match the constructor's body, createAt, rate, title order;
      // since all four are TextViews, a swap would still compile but the fields would hold the
      // wrong views.
      return new ProductReviewViewholderBinding((ConstraintLayout) rootView, body, createAt, rate,
          title);
    }
    // The message names whichever of the four lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

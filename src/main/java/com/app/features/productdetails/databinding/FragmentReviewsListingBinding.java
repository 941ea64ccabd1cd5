/*
 * Binds the reviews listing layout, a ConstraintLayout root holding an add-review button and an
 * Epoxy list. bind looks up the two children in order and constructs the binding only once both
 * are found; otherwise it reports the first missing one by resource name.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentReviewsListingBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton addReview;

  public final EpoxyRecyclerView reviewListRv;

  public FragmentReviewsListingBinding(ConstraintLayout rootView,
      MaterialButton addReview, EpoxyRecyclerView reviewListRv) {
    this.rootView = rootView;
    this.addReview = addReview;
    this.reviewListRv = reviewListRv;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentReviewsListingBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      // addReview is checked first, so if both children are absent the error names this one.
      id = 2131296559;
      MaterialButton addReview = ViewBindings.findChildViewById(rootView, id);
      if (addReview == null) {
        break missingId;
      }

      id = 2131297399;
      EpoxyRecyclerView reviewListRv = ViewBindings.findChildViewById(rootView, id);
      if (reviewListRv == null) {
        break missingId;
      }

      return new FragmentReviewsListingBinding((ConstraintLayout) rootView, addReview,
          reviewListRv);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

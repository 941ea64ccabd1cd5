/*
 * Wraps a header layout rooted at a ConstraintLayout. It requires both text_categories_title and
 * text_view_all_categories to exist, but exposes only the first one, as titleText. A missing child
 * ends in a NullPointerException that names that child's resource id.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeCategoriesHeaderViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  public HomeCategoriesHeaderViewLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static HomeCategoriesHeaderViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup runs first, so when both children are absent the error names
      // text_categories_title.
      id = R.id.text_categories_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This view is checked for presence only; no field of the binding holds it.
      id = R.id.text_view_all_categories;
      TextView viewAllCategories = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewAllCategories == null) {
        break missingId;
      }

      // titleText is the view with id text_categories_title, so the field name and the id differ.
      return new HomeCategoriesHeaderViewLayoutBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

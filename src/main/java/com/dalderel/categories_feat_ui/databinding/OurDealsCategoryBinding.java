/*
 * Binds a deals category row with a ConstraintLayout root. bind requires direction_view and then
 * tv_our_deals_categ_name to exist, and keeps only the second as title. A missing child ends in a
 * NullPointerException that names it.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalderel.categories_feat_ui.R;

public final class OurDealsCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public OurDealsCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OurDealsCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.direction_view;
      // direction_view is looked up only to confirm it exists, so removing it from the layout
      // makes every bind fail even though no field holds it.
      ImageView directionView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      // The title field is read from tv_our_deals_categ_name, not from an ID named title.
      id = R.id.tv_our_deals_categ_name;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OurDealsCategoryBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

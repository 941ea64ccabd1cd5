/*
 * Wraps an inflated brand header whose root is a ConstraintLayout and exposes its title TextView.
 * The static bind checks the required children in a fixed order. It either returns a binding
 * holding the root and the title, or throws naming the first child it could not find.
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

public final class BrandHeaderViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public BrandHeaderViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any failed lookup to the single error path below, with id still set
    // to the view that was not found.
    missingId: {
      id = R.id.direction_view;
      // direction_view must exist for bind to succeed, but only its presence is checked, and no
      // field keeps it.
      ImageView directionView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BrandHeaderViewBinding((ConstraintLayout) rootView, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

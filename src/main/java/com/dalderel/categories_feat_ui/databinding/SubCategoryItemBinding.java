/*
 * Binds a subcategory row: a ConstraintLayout root with a direction ImageView, a label TextView
 * and an icon ImageView. bind checks four children in a fixed order: barrier, directionView,
 * label, then icon. It stops at the first missing one and throws a NullPointerException that names
 * it.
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

public final class SubCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView directionView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView icon;

  public SubCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView directionView, @NonNull TextView label, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.directionView = directionView;
    this.label = label;
    this.icon = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier must be present but is not kept, and a missing barrier fails the bind before any
      // other child is checked.
      id = R.id.barrier;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.directionView;
      ImageView directionView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (directionView == null) {
        break missingId;
      }

      // The label uses a raw integer ID instead of an R.id constant, so it is found only while
      // that number equals the ID the layout's label view receives.
      id = 2131297631;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The constructor takes directionView, label and icon in that order. Swapping the two
      // ImageView arguments would still compile but would mix up the fields.
      return new SubCategoryItemBinding((ConstraintLayout) rootView, directionView, label, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

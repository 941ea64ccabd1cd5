/*
 * Binds a subcategory row with a ConstraintLayout root and exposes a divider, an icon and a title.
 * bind resolves the three children in ascending id order, stops at the first one absent and throws
 * with that id's resource name. Otherwise it casts the root and returns the binding.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SubcategoryItemViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, so any view type under this id passes, whereas the icon and title are
   * cast and must be an ImageView and a TextView.
   */
  public final View divider;

  public final ImageView icon;

  public final TextView title;

  public SubcategoryItemViewLayoutBinding(ConstraintLayout rootView,
      View divider, ImageView icon, TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SubcategoryItemViewLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296517;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296997;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297631;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SubcategoryItemViewLayoutBinding((ConstraintLayout) rootView, divider, icon,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a divider with a header: a ConstraintLayout root holding an icon ImageView and a title
 * TextView. bind finds icon and then title by raw numeric IDs and passes both to the constructor.
 * At the first missing one, it throws a NullPointerException carrying that ID's resource name.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class SpecialCategoriesDividerWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  public SpecialCategoriesDividerWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCategoriesDividerWithHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These IDs are raw integers rather than R.id constants, so lookups succeed only while they
      // equal the IDs the layout's views receive.
      id = 2131297012;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297633;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SpecialCategoriesDividerWithHeaderBinding((ConstraintLayout) rootView, icon,
          title);
    }
    // getResourceName throws Resources.NotFoundException when the ID has no resource entry, so
    // such an ID surfaces as that exception instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

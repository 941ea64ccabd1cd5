/*
 * Wraps a loyalty banner rooted at a ConstraintLayout. bind walks seven required children and
 * keeps three TextViews as fields: subtitleText, titleText and valueText. The background,
 * centerLogo, leftIcon and rightIcon views are checked only for presence and type. The first
 * absent child, in lookup order, is reported by resource name.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeLoyaltyBannerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  /**
   * The argument order is subtitle, title, value, and bind passes them in that order. Because all
   * three are TextViews, swapping two arguments would still compile but would put the views in the
   * wrong fields.
   */
  public HomeLoyaltyBannerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The lookup order is background, subtitleText, centerLogo, leftIcon, rightIcon, titleText,
   * valueText. For example, if both leftIcon and valueText are missing, the error names leftIcon
   * because it is reached first.
   */
  @NonNull
  public static HomeLoyaltyBannerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // centerLogo is cast to TextView, not ImageView, so it must be a text view in the layout.
      id = R.id.centerLogo;
      TextView centerLogo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (centerLogo == null) {
        break missingId;
      }

      // leftIcon and rightIcon are both cast to ImageView. They are checked but not kept.
      id = R.id.leftIcon;
      ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned non-null.
      return new HomeLoyaltyBannerItemBinding((ConstraintLayout) rootView, subtitleText, titleText,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

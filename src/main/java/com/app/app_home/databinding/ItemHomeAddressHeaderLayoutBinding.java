/*
 * Wraps an address header rooted at a ConstraintLayout and exposes an ImageView iconImage and a
 * TextView titleText. A missing child ends in NullPointerException naming its resource id.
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

public final class ItemHomeAddressHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the child with id iconImage, the first one bind looks up.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  public ItemHomeAddressHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAddressHeaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so when both children are absent the error names iconImage.
      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // titleText is the view with id tv_title, so the field name and the id differ.
      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The arguments follow the constructor order: root, icon, title.
      return new ItemHomeAddressHeaderLayoutBinding((ConstraintLayout) rootView, iconImage,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

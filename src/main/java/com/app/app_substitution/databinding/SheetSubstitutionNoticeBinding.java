/*
 * Binds a notice sheet rooted at a ConstraintLayout and exposes a MaterialButton, an icon
 * ImageView, and footer, subtitle and title texts. bind resolves seven children in ascending id
 * order and throws with the resource name of the first absent one; a second ImageView and one
 * TextView must be present but are not stored. Four of these id numbers are the same ones
 * HomeSubstitutionNoticeLayoutBinding checks.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetSubstitutionNoticeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView footerText;

  public final ImageView iconView;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Parameter order is root, button, icon, then footer, subtitle and title, which differs from the
   * field order; the three texts share a type, so a swap among them still compiles.
   */
  public SheetSubstitutionNoticeBinding(ConstraintLayout rootView,
      MaterialButton button, ImageView iconView,
      TextView footerText, TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.footerText = footerText;
    this.iconView = iconView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SheetSubstitutionNoticeBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296563;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131297006;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297017;
      // Required for bind to succeed but not kept in the binding.
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131297651;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131297765;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297766;
      // Sits between subtitleText and titleText in the lookup order, so a layout missing both this
      // view and titleText reports this id; it is not stored.
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SheetSubstitutionNoticeBinding((ConstraintLayout) rootView, button, iconView,
          footerText, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

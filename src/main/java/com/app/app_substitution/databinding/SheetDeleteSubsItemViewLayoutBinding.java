/*
 * Binds a sheet rooted at a ConstraintLayout that holds a MaterialButton and footer, subtitle and
 * title texts. bind casts the root first, then resolves five children in ascending id order and
 * throws with the resource name of the first absent one. One of those children is an ImageView
 * that must be present but is not kept.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetDeleteSubsItemViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton button;

  public final TextView footerText;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Unlike the field order, the three TextViews come first, then the root, then the button; all
   * three texts share a type, so a swapped argument compiles silently.
   */
  public SheetDeleteSubsItemViewLayoutBinding(TextView footerText,
      TextView subtitleText, TextView titleText, ConstraintLayout rootView,
      MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.footerText = footerText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static SheetDeleteSubsItemViewLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Casting before any lookup means a root of the wrong type fails with ClassCastException
      // even when children are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131296723;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296728;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131296729;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297003;
      // Checked for presence only; it is not passed to the constructor.
      ImageView titleImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = 2131297636;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new SheetDeleteSubsItemViewLayoutBinding(footerText, subtitleText, titleText,
          constraintLayout, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

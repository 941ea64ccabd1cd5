/*
 * Binds a layout with three TextViews, a MaterialButton and an ImageView under a ConstraintLayout
 * root; bind requires all five, keeps the texts and the button, and throws naming the first id it
 * cannot find.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentDeleteMySavedCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton deleteButton;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * Unlike the other bindings here, the root is the fourth parameter, after the three texts;
   * because the texts share one type, swapping two of them would compile and put views in the
   * wrong fields.
   */
  public FragmentDeleteMySavedCardBinding(TextView firstText, TextView secondText,
      TextView thirdText, ConstraintLayout rootView, MaterialButton deleteButton) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.deleteButton = deleteButton;
    this.thirdText = thirdText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentDeleteMySavedCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296506;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296598;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131296725;
      MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = 2131296730;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297003;
      // The image must exist for bind to succeed, yet it is not handed to the constructor.
      ImageView topImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      // Arguments follow the constructor's text-first order, so firstText, secondText and
      // thirdText land in the matching fields.
      return new FragmentDeleteMySavedCardBinding(firstText, secondText, thirdText,
          (ConstraintLayout) rootView, deleteButton);
    }
    // Because the image lookup runs last, the message names the image's resource only when every
    // other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

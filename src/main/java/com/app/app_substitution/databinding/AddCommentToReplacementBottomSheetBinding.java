/*
 * Binds a bottom sheet rooted at a ConstraintLayout, holding a submit LoadingButton, an EditField
 * for the comment, a close icon, and title and subtitle texts. bind resolves five children in
 * ascending id order and throws with the resource name of the first absent one. When all are
 * found, it passes them with the cast root to the constructor, which takes the button before the
 * comment field, unlike the field order.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class AddCommentToReplacementBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final EditField commentField;

  public final ImageView closeIcon;

  public final TextView subtitleText;

  public final TextView titleText;

  public final LoadingButton submitButton;

  /**
   * Argument order is root, submit button, comment field, close icon, subtitle, title; the two
   * TextViews share a type, so swapping them compiles but binds the wrong views.
   */
  public AddCommentToReplacementBottomSheetBinding(ConstraintLayout rootView,
      LoadingButton submitButton, EditField commentField, ImageView closeIcon,
      TextView subtitleText, TextView titleText) {
    this.rootView = rootView;
    this.commentField = commentField;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.submitButton = submitButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static AddCommentToReplacementBottomSheetBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296503;
      LoadingButton submitButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131296659;
      EditField commentField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      // The cast comes after the first two lookups, so a missing submit button or comment field is
      // reported before a wrong root type; otherwise a wrong root type raises ClassCastException
      // here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = 2131296999;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131297610;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131297645;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new AddCommentToReplacementBottomSheetBinding(constraintLayout, submitButton,
          commentField, closeIcon, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

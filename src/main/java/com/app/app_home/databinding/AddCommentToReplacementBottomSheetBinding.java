/*
 * Wraps an already-inflated bottom sheet whose root is a ConstraintLayout, after checking that
 * five required child views exist beneath it. bind verifies the tree, while the public constructor
 * takes the root as given. Only the root is stored, so the checked children are not exposed as
 * fields.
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
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class AddCommentToReplacementBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public AddCommentToReplacementBottomSheetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up btnSubmit, etComment, iconClose, tvAddCommentDescription and tvAddCommentTitle in
   * that order, and stops at the first one not found. A child of a different class than its cast,
   * or a root that is not a ConstraintLayout, throws ClassCastException instead.
   */
  @NonNull
  public static AddCommentToReplacementBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so breaking out of this block leaves it holding the id of
    // the view that was missing, which the error below reports.
    missingId: {
      id = R.id.btnSubmit;
      LoadingButton btnSubmit = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditField etComment = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // The root is cast in the middle of the sequence, so a wrong root type is reported only
      // after btnSubmit and etComment were found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.iconClose;
      ImageView iconClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.tvAddCommentDescription;
      TextView tvAddCommentDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommentDescription == null) {
        break missingId;
      }

      id = R.id.tvAddCommentTitle;
      TextView tvAddCommentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddCommentTitle == null) {
        break missingId;
      }

      return new AddCommentToReplacementBottomSheetBinding(rootLayout);
    }
    // Turns the numeric id into its resource name in the form package:id/entry. For example, a
    // missing iconClose gives a message ending in id/iconClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a new-password screen rooted at a ConstraintLayout to its two required children, a
 * LoadingButton and an EditField. bind finds both by ID, and the first one absent leaves id at its
 * value, so the thrown NullPointerException carries that view's resource name.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentNewPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final EditField editField;

  public FragmentNewPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton continueButton, @NonNull EditField parentEditField) {
    this.rootView = rootView;
    // loadingButton is filled from the continueButton parameter and editField from
    // parentEditField.
    this.loadingButton = continueButton;
    this.editField = parentEditField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296583;
      LoadingButton continueButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = 2131296840;
      EditField parentEditField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (parentEditField == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type fails with
      // ClassCastException, but only after both children were found.
      return new FragmentNewPasswordBinding((ConstraintLayout) rootView, continueButton,
          parentEditField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a reset-password screen rooted at a ConstraintLayout and keeps its LoadingButton and
 * EditField. bind looks up four children by ID and requires all of them, but only the first two
 * reach the constructor; the two TextView lookups just confirm presence.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentResetPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final EditField editField;

  public FragmentResetPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton continueButton, @NonNull EditField emailEditField) {
    this.rootView = rootView;
    // loadingButton takes the continueButton argument and editField takes emailEditField.
    this.loadingButton = continueButton;
    this.editField = emailEditField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // A null at any of the four lookups breaks here with id left at that lookup's value, so the
    // exception below names the view that was absent rather than the last one in the list.
    missingId: {
      id = 2131296583;
      LoadingButton continueButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = 2131296836;
      EditField emailEditField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (emailEditField == null) {
        break missingId;
      }

      id = 2131297651;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentResetPasswordBinding((ConstraintLayout) rootView, continueButton,
          emailEditField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the order-notes row: a ConstraintLayout containing a note input and a LoadingButton to
 * submit it. bind requires three children, keeps the button and the input, and throws naming the
 * first missing one.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;

public final class ItemCheckoutOrderNotesBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton submitButton;

  /**
   * Typed as a plain EditText rather than the app's EditField, so only standard EditText methods
   * are available here.
   */
  public final EditText etNotes;

  public ItemCheckoutOrderNotesBinding(ConstraintLayout rootView, LoadingButton submitButton,
      EditText etNotes) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.etNotes = etNotes;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemCheckoutOrderNotesBinding bind(View rootView) {
    int id;
    missingId: {
      // The button is looked up before the input, so if both are missing this id is the one
      // reported.
      id = 2131296575;
      LoadingButton submitButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = 2131297225;
      EditText etNotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // Required view, only checked for presence.
      id = 2131297226;
      TextView tvOrderNote = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNote == null) {
        break missingId;
      }

      return new ItemCheckoutOrderNotesBinding((ConstraintLayout) rootView, submitButton, etNotes);
    }
    // Builds the message from the resource name of the id that failed. getResourceName itself
    // throws if that id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

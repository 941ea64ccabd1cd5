/*
 * Binds a ConstraintLayout-rooted sheet that requires a MaterialButton, an ImageView and two
 * TextViews below the root. bind checks them in ascending ID order and throws naming the first one
 * missing. The button and the last text view checked are kept as actionButton and messageText.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetFlashsaleTimeoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * The message text comes first in the parameter list, ahead of the root, unlike the field order.
   */
  public SheetFlashsaleTimeoutBinding(@NonNull TextView messageText,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFlashsaleTimeoutBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the failed lookup; if only the button is found, the exception names the
    // second ID.
    missingId: {
      id = 2131296563;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131297017;
      ImageView cartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = 2131297651;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131297767;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: message text, cast root, then the button.
      return new SheetFlashsaleTimeoutBinding(messageText, (ConstraintLayout) rootView,
          actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

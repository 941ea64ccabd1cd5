/*
 * Binds a FrameLayout-rooted card with an inner ConstraintLayout, title and subtitle texts, a
 * separator view and a check icon. bind looks these up in ascending ID order and throws naming the
 * first one missing. Otherwise it hands all five to the constructor along with the cast root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class RadioCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final ConstraintLayout layout;

  /**
   * Typed as plain View, so any view type under its ID is accepted.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order (layout, title, separator, icon, subtitle) differs from the field order,
   * and callers must follow the parameters.
   */
  public RadioCardBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull TextView titleText, @NonNull View separatorView,
      @NonNull AppCompatImageView checkIcon, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.checkIcon = checkIcon;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioCardBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still set, so the thrown message names that view. With the layout
    // and title found and the separator missing, it names the third ID.
    missingId: {
      id = 2131296604;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296681;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296747;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131296942;
      // A view found under this ID that is not an AppCompatImageView fails here with
      // ClassCastException.
      AppCompatImageView checkIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = 2131297576;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all lookups
      // have succeeded.
      return new RadioCardBinding((FrameLayout) rootView, layout, titleText, separatorView, checkIcon,
          subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

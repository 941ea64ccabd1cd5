/*
 * Binds the add-rating screen layout, whose root is a NestedScrollView, to typed fields for its
 * inputs, rating bar, icon and tip texts. bind resolves each child by resource ID in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out, and the ID still held in
 * id becomes a resource name for the exception. The constructor is reached only when every lookup
 * succeeds, so each child field of a returned binding is non-null.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAddRatingBinding implements ViewBinding {
  public final NestedScrollView rootView;

  /**
   * Typed as a LoadingButton, unlike titleLengthButton, which is a plain TextView.
   */
  public final LoadingButton bodyLengthButton;

  public final EditField inputBody;

  public final EditField inputTitle;

  public final ImageView iconView;

  public final RatingBar ratingBar;

  public final TextView tipsBody;

  public final TextView tipsHeader;

  public final TextView tipsTitle;

  public final TextView titleLengthButton;

  /**
   * Stores the given views as they are; existence checks happen only in bind.
   */
  public FragmentAddRatingBinding(NestedScrollView rootView,
      LoadingButton bodyLengthButton, EditField inputBody, EditField inputTitle,
      ImageView iconView, RatingBar ratingBar, TextView tipsBody, TextView tipsHeader,
      TextView tipsTitle, TextView titleLengthButton) {
    this.rootView = rootView;
    this.bodyLengthButton = bodyLengthButton;
    this.inputBody = inputBody;
    this.inputTitle = inputTitle;
    this.iconView = iconView;
    this.ratingBar = ratingBar;
    this.tipsBody = tipsBody;
    this.tipsHeader = tipsHeader;
    this.tipsTitle = tipsTitle;
    this.titleLengthButton = titleLengthButton;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAddRatingBinding bind(View rootView) {
    // Each required child is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    // The label lets each failed lookup jump past the return to the shared error path, with id
    // still naming the missing view.
    missingId: {
      id = 2131296583;
      LoadingButton bodyLengthButton = ViewBindings.findChildViewById(rootView, id);
      if (bodyLengthButton == null) {
        break missingId;
      }

      id = 2131296702;
      // This container must be present for bind to succeed, but the constructor takes no such
      // argument, so the binding keeps no field for it.
      MaterialCardView bodyLengthContainer = ViewBindings.findChildViewById(rootView, id);
      if (bodyLengthContainer == null) {
        break missingId;
      }

      id = 2131296834;
      EditField inputBody = ViewBindings.findChildViewById(rootView, id);
      if (inputBody == null) {
        break missingId;
      }

      id = 2131296843;
      EditField inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = 2131297019;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = 2131297343;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = 2131297629;
      TextView tipsBody = ViewBindings.findChildViewById(rootView, id);
      if (tipsBody == null) {
        break missingId;
      }

      id = 2131297668;
      TextView tipsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tipsHeader == null) {
        break missingId;
      }

      id = 2131297693;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = 2131297722;
      TextView titleLengthButton = ViewBindings.findChildViewById(rootView, id);
      if (titleLengthButton == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a NestedScrollView; any other type throws
      // ClassCastException.
      return new FragmentAddRatingBinding((NestedScrollView) rootView, bodyLengthButton,
          inputBody, inputTitle, iconView, ratingBar, tipsBody, tipsHeader,
          tipsTitle, titleLengthButton);
    }
    // For example, if inputTitle is absent, id still equals the value set just before that lookup,
    // so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

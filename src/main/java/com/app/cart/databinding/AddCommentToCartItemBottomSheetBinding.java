/*
 * Binds the add-comment bottom sheet's inflated layout to typed fields. bind looks up each
 * required child of the given root by id, in a fixed order, and either builds a binding holding
 * all five or throws, naming the first id it could not find. The root itself must be a
 * ConstraintLayout, and getRoot returns that same object. Callers show the sheet through getRoot
 * and read the button, field, image and two text views directly.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.cart.R;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class AddCommentToCartItemBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final LoadingButton addCommentButton;

  public final EditField commentField;

  public final ImageView closeImage;

  public final TextView header;

  public final TextView textCounter;

  public AddCommentToCartItemBottomSheetBinding(ConstraintLayout rootView,
      LoadingButton addCommentButton, EditField commentField,
      ImageView closeImage, TextView header, TextView textCounter) {
    this.rootView = rootView;
    this.addCommentButton = addCommentButton;
    this.commentField = commentField;
    this.closeImage = closeImage;
    this.header = header;
    this.textCounter = textCounter;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Ends in a NullPointerException rather than returning null, so a caller gets either a fully
   * populated binding or none at all.
   */
  public static AddCommentToCartItemBottomSheetBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Each break leaves id holding the id just tried, so the message names that view; for example,
    // if the header lookup returns null, id is R.id.header when control reaches the throw.
    missingId: {
      id = R.id.add_comment_button;
      LoadingButton addCommentButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (addCommentButton == null) {
        break missingId;
      }

      id = R.id.commentField;
      EditField commentField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      // The root is cast before the close image is looked up. A root of another type therefore
      // fails with ClassCastException even when later children are also missing.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;
      id = R.id.close_image;
      ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.text_counter;
      TextView textCounter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textCounter == null) {
        break missingId;
      }

      return new AddCommentToCartItemBottomSheetBinding(rootView2,
          addCommentButton, commentField, closeImage, header, textCounter);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

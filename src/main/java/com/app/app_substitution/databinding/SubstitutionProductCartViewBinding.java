/*
 * Holds typed references to the thirteen child views of a product card under a FrameLayout root.
 * They are the image, the name, the current and old price, a stock message, a note indicator, add
 * and edit comment buttons, a content view, and the remove, decrement, quantity input and
 * increment controls. bind looks them up one at a time in the order the fields are declared and
 * returns a holder only after every lookup succeeds. The first failed lookup ends the search and
 * throws NullPointerException naming that id, so later views are never looked up. Nothing here
 * sets text or listeners; code reaches the views through the public fields.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.app_substitution.R;

public final class SubstitutionProductCartViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final TextView stockMessage;

  /**
   * noteIndicator is typed as a plain View, so a view of any class with this id is accepted, but
   * it offers only View's methods without a cast.
   */
  @NonNull
  public final View noteIndicator;

  @NonNull
  public final TextView addCommentButton;

  @NonNull
  public final TextView editCommentButton;

  /**
   * productContent is likewise a plain View, accepting any view class with its id.
   */
  @NonNull
  public final View productContent;

  @NonNull
  public final ImageButton removeButton;

  @NonNull
  public final ImageButton decrementButton;

  /**
   * quantityInput is an EditText, not a TextView; this binding attaches nothing to it or to the
   * decrement and increment buttons beside it.
   */
  @NonNull
  public final EditText quantityInput;

  @NonNull
  public final ImageButton incrementButton;

  public SubstitutionProductCartViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView productImage, @NonNull TextView productName, @NonNull TextView priceText, @NonNull TextView oldPriceText, @NonNull TextView stockMessage, @NonNull View noteIndicator, @NonNull TextView addCommentButton, @NonNull TextView editCommentButton, @NonNull View productContent, @NonNull ImageButton removeButton, @NonNull ImageButton decrementButton, @NonNull EditText quantityInput, @NonNull ImageButton incrementButton) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.priceText = priceText;
    this.oldPriceText = oldPriceText;
    this.stockMessage = stockMessage;
    this.noteIndicator = noteIndicator;
    this.addCommentButton = addCommentButton;
    this.editCommentButton = editCommentButton;
    this.productContent = productContent;
    this.removeButton = removeButton;
    this.decrementButton = decrementButton;
    this.quantityInput = quantityInput;
    this.incrementButton = incrementButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutionProductCartViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets all thirteen lookups share one error exit, because each null breaks
    // out with id still set to the lookup that failed. For example, if stockMessage is missing,
    // the first four views are found, id is R.id.stockMessage at the break, and the message names
    // that id.
    missingId: {
      id = R.id.productImage;
      ImageView productImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.oldPriceText;
      TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.stockMessage;
      TextView stockMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stockMessage == null) {
        break missingId;
      }

      id = R.id.noteIndicator;
      View noteIndicator = (View) ViewBindings.findChildViewById(rootView, id);
      if (noteIndicator == null) {
        break missingId;
      }

      id = R.id.addCommentButton;
      TextView addCommentButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addCommentButton == null) {
        break missingId;
      }

      id = R.id.editCommentButton;
      TextView editCommentButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (editCommentButton == null) {
        break missingId;
      }

      id = R.id.productContent;
      View productContent = (View) ViewBindings.findChildViewById(rootView, id);
      if (productContent == null) {
        break missingId;
      }

      id = R.id.removeButton;
      ImageButton removeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.decrementButton;
      ImageButton decrementButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (decrementButton == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.incrementButton;
      ImageButton incrementButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (incrementButton == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout; a root of another type throws ClassCastException
      // here, after all the children were found.
      return new SubstitutionProductCartViewBinding((FrameLayout) rootView, productImage, productName, priceText, oldPriceText, stockMessage, noteIndicator, addCommentButton, editCommentButton, productContent, removeButton, decrementButton, quantityInput, incrementButton);
    }
    // This is reached only through a break above, so id is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the cart product row layout: a ConstraintLayout holding price, discount, stock, quantity,
 * name, supplier and review texts, two Groups, five image views and two divider views. bind looks
 * up eighteen children by numeric id, one after another, and on the first null jumps to the throw,
 * which resolves that id to its resource name. The constructor takes views in its own parameter
 * order, which differs from the field order, so the two must be matched by position whenever
 * either changes.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

public final class CartProductViewLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together.
   */
  public final Group actionsGroup;

  /**
   * A second Group of the same kind, controlling its own set of referenced views independently of
   * actionsGroup.
   */
  public final Group averageRateGroup;

  /**
   * btnDelete through btnDelete5 are five distinct ImageViews, each bound to its own id and each
   * required by bind.
   */
  public final ImageView btnDelete;

  public final ImageView btnDelete2;

  public final ImageView btnDelete3;

  public final ImageView btnDelete4;

  public final ImageView btnDelete5;

  public final TextView currentPrice;

  /**
   * Typed as a plain View, so widget-specific calls need a cast; the same holds for
   * productsDivider.
   */
  public final View divider;

  public final TextView disCount;

  public final TextView fewItemsLeft;

  public final TextView minimumOfferCount;

  public final TextView productName;

  /**
   * The only editable view in the row, so code reading it gets whatever text the user has entered,
   * including an empty string.
   */
  public final EditText productQuantity;

  public final View productsDivider;

  public final TextView supplier;

  public final TextView txtReview;

  /**
   * Parameter order puts productQuantity before productName and the two dividers last, unlike the
   * field order. Since most parameters share the TextView type, a swapped argument still compiles
   * and binds the wrong view.
   */
  public CartProductViewLayoutBinding(ConstraintLayout rootView,
      Group actionsGroup, Group averageRateGroup, ImageView btnDelete,
      ImageView btnDelete2, ImageView btnDelete3, ImageView btnDelete4,
      ImageView btnDelete5, TextView currentPrice, TextView disCount,
      TextView fewItemsLeft, TextView minimumOfferCount,
      EditText productQuantity, TextView productName, TextView supplier,
      TextView txtReview, View divider, View productsDivider) {
    this.rootView = rootView;
    this.actionsGroup = actionsGroup;
    this.averageRateGroup = averageRateGroup;
    this.btnDelete = btnDelete;
    this.btnDelete2 = btnDelete2;
    this.btnDelete3 = btnDelete3;
    this.btnDelete4 = btnDelete4;
    this.btnDelete5 = btnDelete5;
    this.currentPrice = currentPrice;
    this.divider = divider;
    this.disCount = disCount;
    this.fewItemsLeft = fewItemsLeft;
    this.minimumOfferCount = minimumOfferCount;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productsDivider = productsDivider;
    this.supplier = supplier;
    this.txtReview = txtReview;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static CartProductViewLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The ids here are numeric literals, so a view's name appears only through getResourceName
      // on the error path. The Barrier must exist for bind to succeed, but it is not passed to the
      // constructor.
      id = 2131296519;
      Barrier actionsBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (actionsBarrier == null) {
        break missingId;
      }

      // Lookups stop at the first null, so a layout missing several of these views reports only
      // the earliest one in this sequence.
      id = 2131296902;
      Group actionsGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (actionsGroup == null) {
        break missingId;
      }

      id = 2131296905;
      Group averageRateGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (averageRateGroup == null) {
        break missingId;
      }

      id = 2131296989;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = 2131297002;
      ImageView btnDelete2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete2 == null) {
        break missingId;
      }

      id = 2131297013;
      ImageView btnDelete3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete3 == null) {
        break missingId;
      }

      id = 2131297019;
      ImageView btnDelete4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete4 == null) {
        break missingId;
      }

      id = 2131297021;
      ImageView btnDelete5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete5 == null) {
        break missingId;
      }

      id = 2131297610;
      TextView currentPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentPrice == null) {
        break missingId;
      }

      id = 2131297727;
      TextView disCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disCount == null) {
        break missingId;
      }

      id = 2131297728;
      TextView fewItemsLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fewItemsLeft == null) {
        break missingId;
      }

      id = 2131297729;
      TextView minimumOfferCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (minimumOfferCount == null) {
        break missingId;
      }

      id = 2131297731;
      // Cast to EditText: a view of another type under this id throws ClassCastException instead
      // of reaching the null check.
      EditText productQuantity = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = 2131297732;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = 2131297733;
      TextView supplier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supplier == null) {
        break missingId;
      }

      id = 2131297757;
      TextView txtReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = 2131297798;
      // The dividers are fetched without a cast, so a view of any type satisfies these two
      // lookups.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131297799;
      View productsDivider = ViewBindings.findChildViewById(rootView, id);
      if (productsDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the field order, with
      // productQuantity ahead of productName.
      return new CartProductViewLayoutBinding((ConstraintLayout) rootView, actionsGroup,
          averageRateGroup, btnDelete, btnDelete2, btnDelete3, btnDelete4, btnDelete5, currentPrice,
          disCount, fewItemsLeft, minimumOfferCount, productQuantity, productName, supplier,
          txtReview, divider, productsDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

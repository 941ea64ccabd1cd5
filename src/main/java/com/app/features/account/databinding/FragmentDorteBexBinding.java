/*
 * Binds a form built from card number, CVV, holder-name and expiry views under a ConstraintLayout
 * root, either from a fresh inflation through inflate or from an existing view through bind. bind
 * requires seventeen children in id order and stops at the first missing one with a
 * NullPointerException naming its resource. Nine are stored: the four card views, a LoadingButton,
 * the pay button, a toggle, an image and a text. The four ...ViewText texts, requiredText, both
 * Guidelines and imageView3 must be present but are not kept.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;
import com.lannotix.fortpaymentsdk.views.CardCvvView;
import com.lannotix.fortpaymentsdk.views.CardExpiryView;
import com.lannotix.fortpaymentsdk.views.CardHolderNameView;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.views.LannotixPayButton;

public final class FragmentDorteBexBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FortCardNumberView cardNumberView;

  public final CardCvvView cardCvvView;

  public final CardHolderNameView cardHolderNameView;

  public final CardExpiryView cardExpiryView;

  public final ImageView imageView;

  public final LoadingButton loadingButton;

  public final LannotixPayButton lannotixButton;

  public final AppCompatToggleButton toggleButton;

  /**
   * Receives the view looked up as titleText in bind.
   */
  public final TextView textView;

  /**
   * Parameter order differs from field declaration order, so when a view is added, bind's argument
   * list must follow this signature rather than the field list.
   */
  public FragmentDorteBexBinding(ConstraintLayout rootView, LoadingButton loadingButton,
      LannotixPayButton lannotixButton, CardHolderNameView cardHolderNameView,
      FortCardNumberView cardNumberView, CardCvvView cardCvvView, CardExpiryView cardExpiryView,
      ImageView imageView, AppCompatToggleButton toggleButton, TextView textView) {
    this.rootView = rootView;
    this.cardNumberView = cardNumberView;
    this.cardCvvView = cardCvvView;
    this.cardHolderNameView = cardHolderNameView;
    this.cardExpiryView = cardExpiryView;
    this.imageView = imageView;
    this.loadingButton = loadingButton;
    this.lannotixButton = lannotixButton;
    this.toggleButton = toggleButton;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root is detached and the caller
   * must add getRoot() to a container; a missing child still throws from bind.
   */
  public static FragmentDorteBexBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.app.features.account.R.layout.fragment_dorte_bex, null, false));
  }

  public static FragmentDorteBexBinding bind(View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup and a break leaves it naming the missing view; for
      // example, if the CVV view is absent after six successful lookups, the message names the CVV
      // view's id.
      id = 2131296572;
      LoadingButton button = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296573;
      // The local "card" holds the LannotixPayButton and ends up in lannotixButton.
      LannotixPayButton card = (LannotixPayButton) ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = 2131296606;
      CardHolderNameView cardHolderNameView = (CardHolderNameView) ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameView == null) {
        break missingId;
      }

      id = 2131296608;
      // Required only as a presence check; this holder-name text is not passed to the constructor.
      TextView cardHolderNameViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardHolderNameViewText == null) {
        break missingId;
      }

      id = 2131296609;
      FortCardNumberView cardNumberView = (FortCardNumberView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberView == null) {
        break missingId;
      }

      id = 2131296707;
      TextView cardNumberViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cardNumberViewText == null) {
        break missingId;
      }

      id = 2131296708;
      CardCvvView cvvView = (CardCvvView) ViewBindings.findChildViewById(rootView, id);
      if (cvvView == null) {
        break missingId;
      }

      id = 2131296853;
      TextView cvvViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cvvViewText == null) {
        break missingId;
      }

      id = 2131296854;
      CardExpiryView expiryView = (CardExpiryView) ViewBindings.findChildViewById(rootView, id);
      if (expiryView == null) {
        break missingId;
      }

      id = 2131296886;
      TextView expiryViewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiryViewText == null) {
        break missingId;
      }

      id = 2131296915;
      // Guidelines are ConstraintLayout positioning helpers; removing either one from the layout
      // makes bind throw, although neither is stored in a field.
      Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = 2131296916;
      Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = 2131297006;
      // imageView is kept, while imageView3 below is only checked.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297014;
      ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131297415;
      TextView requiredText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (requiredText == null) {
        break missingId;
      }

      id = 2131297416;
      AppCompatToggleButton toggleButton = (AppCompatToggleButton) ViewBindings.findChildViewById(rootView, id);
      if (toggleButton == null) {
        break missingId;
      }

      id = 2131297767;
      // This text becomes the textView field.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast runs only after all seventeen children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every id resolves.
      return new FragmentDorteBexBinding((ConstraintLayout) rootView, button, card,
          cardHolderNameView, cardNumberView, cvvView, expiryView, imageView, toggleButton,
          titleText);
    }
    // getResourceName gives the package:type/entry form of the failing id; an id unknown to the
    // resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

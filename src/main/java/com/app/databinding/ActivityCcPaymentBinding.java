/*
 * Binds a card-payment layout rooted in a ConstraintLayout. bind looks up fifteen required
 * children, among them the card number, expiry, CVV and holder-name fields, a pay button, two
 * guidelines and a toolbar, and throws if any is absent. None of the children is stored; the
 * binding keeps only the root.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lannotix.fortpaymentsdk.views.CardCvvView;
import com.lannotix.fortpaymentsdk.views.CardExpiryView;
import com.lannotix.fortpaymentsdk.views.CardHolderNameView;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.views.LannotixPayButton;

public final class ActivityCcPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Stores the layout as given without checking any child; bind is the path that verifies the
   * layout first.
   */
  public ActivityCcPaymentBinding(ConstraintLayout constraintLayout) {
    this.rootView = constraintLayout;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Checks children in a fixed nested order and sets i to each ID just before its lookup, so the
   * first absent child stops the walk and its ID is the one reported; later children are not
   * checked. For example, if the CVV view is missing, i holds the CVV lookup's ID when control
   * falls through to the throw.
   */
  public static ActivityCcPaymentBinding bind(View view) {
    int i = 2131296492;
    if (((TextView) ViewBindings.findChildViewById(view, 2131296492)) != null) {
      i = 2131296500;
      if (((AppBarLayout) ViewBindings.findChildViewById(view, 2131296500)) != null) {
        i = 2131296556;
        if (((LannotixPayButton) ViewBindings.findChildViewById(view, 2131296556)) != null) {
          i = 2131296600;
          if (((CardHolderNameView) ViewBindings.findChildViewById(view, 2131296600)) != null) {
            i = 2131296826;
            if (((CardCvvView) ViewBindings.findChildViewById(view, 2131296826)) != null) {
              i = 2131296827;
              if (((CardExpiryView) ViewBindings.findChildViewById(view, 2131296827)) != null) {
                i = 2131296828;
                if (((FortCardNumberView) ViewBindings.findChildViewById(view, 2131296828)) != null) {
                  i = 2131296913;
                  // Two distinct guideline IDs are required, and both must be present even though
                  // neither is kept.
                  if (((Guideline) ViewBindings.findChildViewById(view, 2131296913)) != null) {
                    i = 2131296914;
                    if (((Guideline) ViewBindings.findChildViewById(view, 2131296914)) != null) {
                      i = 2131297043;
                      if (((LinearLayout) ViewBindings.findChildViewById(view, 2131297043)) != null) {
                        i = 2131297051;
                        if (((RelativeLayout) ViewBindings.findChildViewById(view, 2131297051)) != null) {
                          i = 2131297327;
                          if (((ProgressBar) ViewBindings.findChildViewById(view, 2131297327)) != null) {
                            i = 2131297351;
                            if (((LinearLayout) ViewBindings.findChildViewById(view, 2131297351)) != null) {
                              i = 2131297352;
                              if (((ToggleButton) ViewBindings.findChildViewById(view, 2131297352)) != null) {
                                i = 2131297580;
                                if (((Toolbar) ViewBindings.findChildViewById(view, 2131297580)) != null) {
                                  // The cast runs only after every child was found; a root that is
                                  // not a ConstraintLayout then fails with ClassCastException
                                  // instead of the missing-view error.
                                  return new ActivityCcPaymentBinding((ConstraintLayout) view);
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

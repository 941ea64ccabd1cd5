/*
 * Holds the four total texts of a payment summary under a LinearLayout root: the old total, the
 * added amount, the missing amount and the new total. bind finds them by id in that order. It
 * either returns a filled holder or throws, naming the first id that could not be found. The class
 * only stores views; it sets no text itself.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.app_substitution.R;

public final class SubstitutionNewPaymentSummaryBinding implements ViewBinding {
  public final LinearLayout rootView;
  public final TextView oldTotalText;
  public final TextView addedTotalText;
  public final TextView missingTotalText;
  public final TextView newTotalText;

  public SubstitutionNewPaymentSummaryBinding(LinearLayout rootView, TextView oldTotalText,
      TextView addedTotalText, TextView missingTotalText, TextView newTotalText) {
    this.rootView = rootView;
    this.oldTotalText = oldTotalText;
    this.addedTotalText = addedTotalText;
    this.missingTotalText = missingTotalText;
    this.newTotalText = newTotalText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static SubstitutionNewPaymentSummaryBinding bind(View rootView) {
    int id;
    // A break skips the return below, so the method ends normally only when every view was found;
    // id records the lookup that failed.
    missingId: {
      id = R.id.old_total_text;
      TextView oldTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldTotalText == null) {
        break missingId;
      }

      id = R.id.added_total_text;
      TextView addedTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addedTotalText == null) {
        break missingId;
      }

      id = R.id.missing_total_text;
      TextView missingTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (missingTotalText == null) {
        break missingId;
      }

      id = R.id.new_total_text;
      TextView newTotalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (newTotalText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order: old, added, missing, new. Swapping two of
      // these TextViews would still compile but put each into the wrong field.
      return new SubstitutionNewPaymentSummaryBinding((LinearLayout) rootView, oldTotalText,
          addedTotalText, missingTotalText, newTotalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

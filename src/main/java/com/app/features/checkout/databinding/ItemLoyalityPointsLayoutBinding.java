/*
 * Binds the points row: a ConstraintLayout with range, tier name, title and value texts. bind
 * resolves six children in order and keeps four; pointsText and topText must exist but are not
 * stored. It throws on the first missing child, naming its id by resource name.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemLoyalityPointsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView rangeText;

  public final TextView tierName;

  public final TextView tvTitle;

  public final TextView valueText;

  public ItemLoyalityPointsLayoutBinding(ConstraintLayout rootView, TextView rangeText,
      TextView tierName, TextView tvTitle, TextView valueText) {
    this.rootView = rootView;
    this.rangeText = rangeText;
    this.tierName = tierName;
    this.tvTitle = tvTitle;
    this.valueText = valueText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemLoyalityPointsLayoutBinding bind(View rootView) {
    int id;
    // Order matters for error reporting. With pointsText and valueText both absent, the message
    // names pointsText's id, because that lookup runs first and ends the block.
    missingId: {
      id = 2131297676;
      TextView pointsText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pointsText == null) {
        break missingId;
      }

      id = 2131297689;
      TextView rangeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = 2131297720;
      TextView tierName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tierName == null) {
        break missingId;
      }

      id = 2131297721;
      TextView topText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      id = 2131297767;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131297781;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Argument order is rangeText, tierName, tvTitle, valueText, the same as the field order.
      // All four share the TextView type, so passing them in another order would compile yet mix
      // up the views.
      return new ItemLoyalityPointsLayoutBinding((ConstraintLayout) rootView, rangeText, tierName,
          tvTitle, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

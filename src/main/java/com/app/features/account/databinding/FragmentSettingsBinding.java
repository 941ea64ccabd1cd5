/*
 * Binds a ScrollView root, requiring six children in id order and keeping two of them, a
 * CardTextImageView and a SwitchMaterial. The other four, a plain View and three TextViews, must
 * be present for bind to succeed, and the first one missing is named in a NullPointerException.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.ui.CardTextImageView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  public final CardTextImageView cardTextImageView;

  public final SwitchMaterial switchView;

  /**
   * Root comes first, then the card view, then the switch, matching the field order.
   */
  public FragmentSettingsBinding(ScrollView rootView,
      CardTextImageView cardTextImageView, SwitchMaterial switchView) {
    this.rootView = rootView;
    this.cardTextImageView = cardTextImageView;
    this.switchView = switchView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296691;
      CardTextImageView cardTextImageView = (CardTextImageView) ViewBindings.findChildViewById(rootView, id);
      if (cardTextImageView == null) {
        break missingId;
      }

      id = 2131297450;
      // Fetched as a plain View because only its existence is checked.
      View secondContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondContentLayout == null) {
        break missingId;
      }

      id = 2131297533;
      // The switch is the second stored view and is found after the plain View, so a layout
      // missing both reports the plain View's id.
      SwitchMaterial switchView = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = 2131297700;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297701;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297702;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Only the root, the card view and the switch reach the constructor; the three TextViews are
      // verified and then dropped.
      return new FragmentSettingsBinding((ScrollView) rootView, cardTextImageView, switchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a LinearLayout-rooted layout that must contain two TextViews, delivery_icon and
 * location_text, and exposes the second one as statusText. The delivery_icon lookup only guards
 * that the view is present and is a TextView.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeCurrentOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the view whose id is location_text, so the field name and the id differ.
   */
  @NonNull
  public final TextView statusText;

  public HomeCurrentOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCurrentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // delivery_icon has to be a TextView, or this cast throws ClassCastException. It is checked
      // first, so it is the id reported when both views are absent.
      id = R.id.delivery_icon;
      TextView orderStatusIcon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderStatusIcon == null) {
        break missingId;
      }

      id = R.id.location_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both children were found.
      return new HomeCurrentOrderBinding((LinearLayout) rootView, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

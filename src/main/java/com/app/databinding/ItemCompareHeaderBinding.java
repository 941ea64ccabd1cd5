/*
 * Binds a compare header: two text views and an icon under a FrameLayout root. bind looks up
 * titleText, subtitleText and iconImage in that order and throws a NullPointerException with the
 * resource name of the first missing id. Only then does it cast the three found views.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemCompareHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final TextView titleText;
  public final TextView subtitleText;
  public final ImageView iconImage;

  public ItemCompareHeaderBinding(FrameLayout frameLayout, TextView titleText, TextView subtitleText, ImageView iconImage) {
    this.rootView = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconImage = iconImage;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static ItemCompareHeaderBinding bind(View view) {
    // The icon comes last, so views[2] is cast to ImageView while indices 0 and 1 become
    // TextViews.
    int[] ids = {R.id.titleText, R.id.subtitleText, R.id.iconImage};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    return new ItemCompareHeaderBinding((FrameLayout) view, (TextView) views[0], (TextView) views[1], (ImageView) views[2]);
  }
}

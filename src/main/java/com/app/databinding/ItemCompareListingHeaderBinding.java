/*
 * Binds a FrameLayout root with two text views, priceText and titleText. bind finds them in array
 * order among the root's descendants and throws a NullPointerException naming the first id not
 * found. Otherwise it builds the holder.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemCompareListingHeaderBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final TextView priceText;
  public final TextView titleText;

  public ItemCompareListingHeaderBinding(FrameLayout frameLayout, TextView priceText, TextView titleText) {
    this.rootView = frameLayout;
    this.priceText = priceText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static ItemCompareListingHeaderBinding bind(View view) {
    int[] ids = {R.id.priceText, R.id.titleText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // The constructor takes price then title, the same order as ids, so the array positions pass
    // straight through.
    return new ItemCompareListingHeaderBinding((FrameLayout) view, (TextView) views[0], (TextView) views[1]);
  }
}

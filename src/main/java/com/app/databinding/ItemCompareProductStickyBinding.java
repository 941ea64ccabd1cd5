/*
 * View binding for a sticky compare-product item, made of a FrameLayout root that holds one
 * TextView. bind looks the text view up by id under the given view and uses that view itself as
 * the root.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemCompareProductStickyBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final TextView compareText;

  public ItemCompareProductStickyBinding(FrameLayout frameLayout, TextView textView) {
    this.rootView = frameLayout;
    this.compareText = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Throws NullPointerException, naming the resource of the missing id, when compareText is
   * absent. The cast throws ClassCastException if the given view is not a FrameLayout.
   */
  public static ItemCompareProductStickyBinding bind(View view) {
    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.compareText);
    if (textView != null) {
      return new ItemCompareProductStickyBinding((FrameLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.compareText)));
  }
}

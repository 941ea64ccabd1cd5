/*
 * Binds a layout whose root is a lone TextView: bind rejects a null view, casts it, and wraps it
 * as the root.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ExpandableDescriptionLabelViewholderBinding implements ViewBinding {
  public final TextView rootView;

  public ExpandableDescriptionLabelViewholderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExpandableDescriptionLabelViewholderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView label = (TextView) rootView;

    return new ExpandableDescriptionLabelViewholderBinding(label);
  }
}

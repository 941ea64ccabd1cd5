/*
 * Holds a layout made of one TextView, which serves as both the root and the description text;
 * bind checks for null, casts the view, and wraps it.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ExpandableDescriptionViewholderBinding implements ViewBinding {
  public final TextView rootView;

  public ExpandableDescriptionViewholderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExpandableDescriptionViewholderBinding bind(View rootView) {
    // Null is rejected up front, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView description = (TextView) rootView;

    return new ExpandableDescriptionViewholderBinding(description);
  }
}

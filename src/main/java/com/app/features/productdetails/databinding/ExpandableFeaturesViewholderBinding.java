/*
 * Gives typed access to a layout that consists of a single TextView; bind null-checks the view,
 * casts it and stores it as rootView.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ExpandableFeaturesViewholderBinding implements ViewBinding {
  public final TextView rootView;

  public ExpandableFeaturesViewholderBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ExpandableFeaturesViewholderBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed, since the root is the features text itself; a root that is not a
    // TextView throws ClassCastException.
    TextView features = (TextView) rootView;

    return new ExpandableFeaturesViewholderBinding(features);
  }
}

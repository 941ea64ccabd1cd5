/*
 * Wraps a layout whose root is itself a TextView; bind rejects a null root with
 * NullPointerException and casts anything else, so a root that is not a TextView raises
 * ClassCastException.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class ItemNoReplacementsEpoxyModelBinding implements ViewBinding {
  public final TextView rootView;

  public ItemNoReplacementsEpoxyModelBinding(TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemNoReplacementsEpoxyModelBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemNoReplacementsEpoxyModelBinding((TextView) rootView);
  }
}

/*
 * Checks that a view contains the required MaterialButton and ProgressBar children, then wraps
 * only the root view for view binding; the found children are not kept.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ViewLoadingButtonBinding implements ViewBinding {
  public final View root;

  public ViewLoadingButtonBinding(View view) {
    this.root = view;
  }

  /**
   * i is set before each lookup, so a missing button or progress bar produces an exception naming
   * whichever ID was being checked.
   */
  public static ViewLoadingButtonBinding bind(View view) {
    int i = 2131296586;
    if (((MaterialButton) ViewBindings.findChildViewById(view, 2131296586)) != null) {
      i = 2131297329;
      if (((ProgressBar) ViewBindings.findChildViewById(view, 2131297329)) != null) {
        return new ViewLoadingButtonBinding(view);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }

  @Override
  public final View getRoot() {
    return this.root;
  }
}

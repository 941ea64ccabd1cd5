/*
 * Wraps a layout whose root is a Compose ComposeView and exposes it only through rootView and
 * getRoot; bind null-checks the root and casts it, with no child lookups.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ComposeViewBinding implements ViewBinding {
  public final ComposeView rootView;

  public ComposeViewBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ComposeViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ComposeViewBinding((ComposeView) rootView);
  }
}

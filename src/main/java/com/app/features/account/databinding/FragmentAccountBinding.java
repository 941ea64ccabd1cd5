/*
 * Binds a layout that is a single ComposeView, with no children to find.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class FragmentAccountBinding implements ViewBinding {
  public final ComposeView rootView;

  public FragmentAccountBinding(ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAccountBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException; a null root was already rejected
    // above with the message rootView.
    return new FragmentAccountBinding((ComposeView) rootView);
  }
}

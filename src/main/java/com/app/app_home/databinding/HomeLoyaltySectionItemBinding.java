/*
 * Wraps a layout whose root is a ComposeView, using a null check and a cast with no child lookups.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class HomeLoyaltySectionItemBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public HomeLoyaltySectionItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLoyaltySectionItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ComposeView throws ClassCastException here.
    ComposeView composeView = (ComposeView) rootView;

    return new HomeLoyaltySectionItemBinding(composeView);
  }
}

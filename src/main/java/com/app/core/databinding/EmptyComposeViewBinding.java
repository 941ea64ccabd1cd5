/*
 * Wraps a layout that is nothing but a ComposeView. bind does no child lookups and only casts the
 * root, and getRoot returns it typed as ComposeView.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class EmptyComposeViewBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public EmptyComposeViewBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyComposeViewBinding bind(@NonNull View rootView) {
    // @NonNull only warns at build time, so this check is what stops a null root at run time,
    // naming rootView; a root that is not a ComposeView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new EmptyComposeViewBinding((ComposeView) rootView);
  }
}

/*
 * Binds a layout that is one ComposeView; the constructor stores that view both as rootView and as
 * composeView, so the two fields hold the same object.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class ProductItemComposeBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public ProductItemComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
    this.composeView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemComposeBinding bind(@NonNull View rootView) {
    // A null root is rejected with the parameter name as the message before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ProductItemComposeBinding((ComposeView) rootView);
  }
}

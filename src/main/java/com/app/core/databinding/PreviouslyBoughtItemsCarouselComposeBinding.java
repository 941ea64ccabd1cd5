/*
 * Binds a layout that is a single ComposeView with no children to look up, so bind only checks and
 * casts the root it is given.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

public final class PreviouslyBoughtItemsCarouselComposeBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public PreviouslyBoughtItemsCarouselComposeBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviouslyBoughtItemsCarouselComposeBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException whose message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ComposeView fails here with ClassCastException.
    return new PreviouslyBoughtItemsCarouselComposeBinding((ComposeView) rootView);
  }
}

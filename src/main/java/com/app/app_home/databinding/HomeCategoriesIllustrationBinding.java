/*
 * Wraps a layout whose only view is an ImageView root, using a null check and a cast with no child
 * lookups.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class HomeCategoriesIllustrationBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public HomeCategoriesIllustrationBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoriesIllustrationBinding bind(@NonNull View rootView) {
    // A null root gives NullPointerException with the message rootView, and any non-ImageView root
    // gives ClassCastException on the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView rootImage = (ImageView) rootView;

    return new HomeCategoriesIllustrationBinding(rootImage);
  }
}

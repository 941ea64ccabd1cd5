/*
 * Wraps a layout made of a single ImageView, exposing that one view both as rootView and as
 * brandImage.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

public final class HomeBrandBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView brandImage;

  public HomeBrandBinding(@NonNull ImageView rootView, @NonNull ImageView brandImage) {
    this.rootView = rootView;
    this.brandImage = brandImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrandBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a non-ImageView root
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the brand image is the root itself.
    ImageView brandImage = (ImageView) rootView;

    return new HomeBrandBinding((ImageView) rootView, brandImage);
  }
}

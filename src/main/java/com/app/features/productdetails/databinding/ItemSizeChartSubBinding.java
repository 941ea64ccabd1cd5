/*
 * Binds a layout that is a single ImageView; bind checks for null, casts the root and stores it in
 * both fields.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class ItemSizeChartSubBinding implements ViewBinding {
  public final ImageView rootView;

  public final ImageView firstImage;

  public ItemSizeChartSubBinding(ImageView rootView, ImageView firstImage) {
    this.rootView = rootView;
    this.firstImage = firstImage;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemSizeChartSubBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView firstImage = (ImageView) rootView;

    // rootView and firstImage are the same object, so changing one changes what the other shows.
    return new ItemSizeChartSubBinding(firstImage, firstImage);
  }
}

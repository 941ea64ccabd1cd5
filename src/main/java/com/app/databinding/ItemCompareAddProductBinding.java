/*
 * Binds a layout with no named children. bind only casts the root to FrameLayout, so it fails only
 * on a root of another type.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

public final class ItemCompareAddProductBinding implements ViewBinding {
  public final FrameLayout rootLayout;

  public ItemCompareAddProductBinding(FrameLayout frameLayout) {
    this.rootLayout = frameLayout;
  }

  @Override
  public final View getRoot() {
    return this.rootLayout;
  }

  public static ItemCompareAddProductBinding bind(View view) {
    return new ItemCompareAddProductBinding((FrameLayout) view);
  }
}

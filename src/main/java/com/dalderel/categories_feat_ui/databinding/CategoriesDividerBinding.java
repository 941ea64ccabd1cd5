/*
 * Wraps a divider layout with no child views, so bind only rejects a null root and keeps the root
 * View as it is.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

public final class CategoriesDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CategoriesDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesDividerBinding bind(@NonNull View rootView) {
    // A null root fails here with the parameter name as the message, before any binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CategoriesDividerBinding(rootView);
  }
}

/*
 * Binds the categories listing screen, whose whole layout is a single EpoxyRecyclerView. inflate
 * builds the view from the layout resource and passes it to bind. bind exposes that same object as
 * both rootView and list.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentCategoriesListingBinding implements ViewBinding {
  @NonNull
  public final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView list;

  public FragmentCategoriesListingBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesListingBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add getRoot to a
    // container itself.
    return bind(inflater.inflate(com.dalderel.categories_feat_ui.R.layout.fragment_categories_listing, null, false));
  }

  @NonNull
  public static FragmentCategoriesListingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the list, so no child lookup is needed, and list and rootView refer to
    // the same object.
    EpoxyRecyclerView list = (EpoxyRecyclerView) rootView;

    return new FragmentCategoriesListingBinding((EpoxyRecyclerView) rootView, list);
  }
}

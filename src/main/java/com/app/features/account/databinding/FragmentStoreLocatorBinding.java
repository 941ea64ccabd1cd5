/*
 * Binds a layout made of a single EpoxyRecyclerView, reachable through rootView and recyclerView,
 * which are the same object; inflate builds it from the fragment_store_locator layout.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentStoreLocatorBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView recyclerView;

  public FragmentStoreLocatorBinding(EpoxyRecyclerView rootView,
      EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentStoreLocatorBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller adds getRoot() to its container.
    return bind(inflater.inflate(com.app.features.account.R.layout.fragment_store_locator, null, false));
  }

  public static FragmentStoreLocatorBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as rootView; no child search is done.
    EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

    return new FragmentStoreLocatorBinding((EpoxyRecyclerView) rootView, recyclerView);
  }
}

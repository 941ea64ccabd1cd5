/*
 * Creates or wraps a layout whose root is itself an EpoxyRecyclerView, so rootView and list are
 * one object.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentCompareProductsBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;
  public final EpoxyRecyclerView list;

  public FragmentCompareProductsBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
    this.rootView = epoxyRecyclerView;
    this.list = epoxyRecyclerView2;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent and without attaching, then binds, so the caller receives a detached
   * root to add itself.
   */
  public static FragmentCompareProductsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.app.R.layout.fragment_compare_products, null, false));
  }

  public static FragmentCompareProductsBinding bind(View view) {
    // A null view throws NullPointerException naming rootView; no child lookup is needed.
    if (view != null) {
      EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
      return new FragmentCompareProductsBinding(epoxyRecyclerView, epoxyRecyclerView);
    }
    throw new NullPointerException("rootView");
  }
}

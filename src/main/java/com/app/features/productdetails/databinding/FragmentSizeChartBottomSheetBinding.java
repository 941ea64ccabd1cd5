/*
 * Binds a layout whose only view is an EpoxyRecyclerView, so bind casts the root once and passes
 * that same object as both rootView and primaryList.
 */
package com.app.features.productdetails.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentSizeChartBottomSheetBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;

  public final EpoxyRecyclerView primaryList;

  public FragmentSizeChartBottomSheetBinding(EpoxyRecyclerView rootView,
      EpoxyRecyclerView primaryList) {
    this.rootView = rootView;
    this.primaryList = primaryList;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentSizeChartBottomSheetBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    EpoxyRecyclerView primaryList = (EpoxyRecyclerView) rootView;

    // Both fields therefore refer to one view; there is no separate child to look up.
    return new FragmentSizeChartBottomSheetBinding(primaryList, primaryList);
  }
}

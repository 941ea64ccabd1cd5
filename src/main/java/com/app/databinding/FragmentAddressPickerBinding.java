/*
 * Binds a layout whose root is itself an EpoxyRecyclerView, so rootView and list are the same
 * object and no child lookup happens.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentAddressPickerBinding implements ViewBinding {
  public final EpoxyRecyclerView rootView;
  public final EpoxyRecyclerView list;

  public FragmentAddressPickerBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
    this.rootView = epoxyRecyclerView;
    this.list = epoxyRecyclerView2;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * A null view throws NullPointerException with the message rootView; a view of another type
   * fails the cast.
   */
  public static FragmentAddressPickerBinding bind(View view) {
    if (view != null) {
      EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
      return new FragmentAddressPickerBinding(epoxyRecyclerView, epoxyRecyclerView);
    }
    throw new NullPointerException("rootView");
  }
}

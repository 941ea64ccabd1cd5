/*
 * Binds a ConstraintLayout-rooted layout that must contain one EpoxyRecyclerView child, which is
 * kept as list.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentCompareBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final EpoxyRecyclerView list;

  public FragmentCompareBottomSheetBinding(ConstraintLayout constraintLayout, EpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = constraintLayout;
    this.list = epoxyRecyclerView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static FragmentCompareBottomSheetBinding bind(View view) {
    // The list is found by ID below the root, unlike the bindings whose root is the list itself.
    EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297390);
    if (epoxyRecyclerView != null) {
      // The root is cast only after the list is found; a root of another type throws
      // ClassCastException here.
      return new FragmentCompareBottomSheetBinding((ConstraintLayout) view, epoxyRecyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297390)));
  }
}

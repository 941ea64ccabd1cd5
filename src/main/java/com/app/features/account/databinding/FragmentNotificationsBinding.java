/*
 * Binds a SwipeRefreshLayout root that must contain an EpoxyRecyclerView; the root is exposed both
 * as rootView and as refreshLayout, and the list as recyclerView.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentNotificationsBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final EpoxyRecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public FragmentNotificationsBinding(SwipeRefreshLayout rootView,
      SwipeRefreshLayout refreshLayout, EpoxyRecyclerView recyclerView) {
    // When built by bind, refreshLayout and rootView refer to the same view.
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentNotificationsBinding bind(View rootView) {
    int id;
    missingId: {
      // The list is the only required child; if it is absent, id still holds its value and the
      // message below names it.
      id = 2131297200;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast happens only after the child is found, so a root that is not a SwipeRefreshLayout
      // fails here with ClassCastException.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentNotificationsBinding((SwipeRefreshLayout) rootView, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

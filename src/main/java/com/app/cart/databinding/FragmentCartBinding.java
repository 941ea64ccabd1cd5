/*
 * Binds the cart screen, whose root is a SwipeRefreshLayout wrapping an Epoxy RecyclerView. The
 * root doubles as refreshLayout, so both fields point at one object, and rvShoppingCart is the
 * only child looked up.
 */
package com.app.cart.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.cart.R;

public final class FragmentCartBinding implements ViewBinding {
  public final SwipeRefreshLayout rootView;

  public final SwipeRefreshLayout refreshLayout;

  public final EpoxyRecyclerView rvShoppingCart;

  public FragmentCartBinding(SwipeRefreshLayout rootView,
      SwipeRefreshLayout refreshLayout, EpoxyRecyclerView rvShoppingCart) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvShoppingCart = rvShoppingCart;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentCartBinding bind(View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root of another type fails with ClassCastException
      // before the missing-view check runs.
      final SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.rvShoppingCart;
      EpoxyRecyclerView rvShoppingCart = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      // rootView and refreshLayout receive the same cast object, so a listener set through one
      // applies to the other.
      return new FragmentCartBinding((SwipeRefreshLayout) rootView, refreshLayout, rvShoppingCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

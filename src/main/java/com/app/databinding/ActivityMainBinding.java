/*
 * Binds the main layout: a bottom navigation bar, a fragment container, a ComposeView and three
 * included sub-layouts, each handed to its own binding class's bind. The nested bindings are
 * stored as fields, so their children are reached through compareSticky, fabCart and searchAppBar
 * rather than directly.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final BottomNavigationView bottomNav;
  public final ItemCompareProductStickyBinding compareSticky;
  public final FabCartBinding fabCart;
  public final ComposeView compose;
  public final AppbarWithSearchBinding searchAppBar;

  public ActivityMainBinding(ConstraintLayout constraintLayout, BottomNavigationView bottomNavigationView, ItemCompareProductStickyBinding itemCompareProductStickyBinding, FabCartBinding fabCartBinding, ComposeView composeView, AppbarWithSearchBinding appbarWithSearchBinding) {
    this.rootView = constraintLayout;
    this.bottomNav = bottomNavigationView;
    this.compareSticky = itemCompareProductStickyBinding;
    this.fabCart = fabCartBinding;
    this.compose = composeView;
    this.searchAppBar = appbarWithSearchBinding;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static ActivityMainBinding bind(View view) {
    int i = 2131296530;
    BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBindings.findChildViewById(view, 2131296530);
    if (bottomNavigationView != null) {
      i = 2131296663;
      // This child is an included layout. Its binding is built right away, so a missing child
      // inside it throws from the nested bind before any later ID here is checked.
      View findViewByIdRecursive = ViewBindings.findChildViewById(view, 2131296663);
      if (findViewByIdRecursive != null) {
        ItemCompareProductStickyBinding bind = ItemCompareProductStickyBinding.bind(findViewByIdRecursive);
        i = 2131296855;
        View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, 2131296855);
        if (findViewByIdRecursive2 != null) {
          FabCartBinding bind2 = FabCartBinding.bind(findViewByIdRecursive2);
          i = 2131297168;
          // The fragment container is required but not kept.
          if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131297168)) != null) {
            i = 2131297374;
            ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, 2131297374);
            if (composeView != null) {
              i = 2131297581;
              View findViewByIdRecursive3 = ViewBindings.findChildViewById(view, 2131297581);
              if (findViewByIdRecursive3 != null) {
                // The search app bar binding is made last, inside the constructor call, and casts
                // that child to AppBarLayout; the outer root is cast to ConstraintLayout.
                return new ActivityMainBinding((ConstraintLayout) view, bottomNavigationView, bind, bind2, composeView, AppbarWithSearchBinding.bind(findViewByIdRecursive3));
              }
            }
          }
        }
      }
    }
    // Reached only when an outer lookup returns null; failures inside nested binds throw their own
    // exceptions.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

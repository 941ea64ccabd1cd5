/*
 * Binds an included cart layout rooted in a ConstraintLayout and keeps its one required TextView.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class FabCartBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final TextView cartCount;

  public FabCartBinding(ConstraintLayout constraintLayout, TextView textView) {
    this.rootView = constraintLayout;
    this.cartCount = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static FabCartBinding bind(View view) {
    // The same ID is used for the lookup and for the error message, so both must change together.
    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297069);
    if (textView != null) {
      // ActivityMainBinding calls this on one of its children, so a missing count view surfaces
      // from there too.
      return new FabCartBinding((ConstraintLayout) view, textView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297069)));
  }
}

/*
 * Wraps an inflated header whose root is a ConstraintLayout and exposes its two text children as
 * fields. The static bind method finds both children by id, in a fixed order. It either returns a
 * populated binding or throws, naming the first absent child; getRoot hands back the layout root
 * so callers can attach it.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class NoResultsSpinneysTopCategoriesHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textView1;

  public final TextView textView2;

  public NoResultsSpinneysTopCategoriesHeaderBinding(ConstraintLayout rootView,
      TextView textView1, TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoResultsSpinneysTopCategoriesHeaderBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131297574;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297802;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after both text views have been found.
      return new NoResultsSpinneysTopCategoriesHeaderBinding((ConstraintLayout) rootView, textView1,
          textView2);
    }
    // Reached only through a break, so id still holds the lookup that returned null; the resource
    // name turns that raw number into a readable entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

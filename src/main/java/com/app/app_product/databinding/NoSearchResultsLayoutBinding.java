/*
 * Binds a no-search-results layout rooted at a ConstraintLayout and keeps two of its text views.
 * bind checks four children in ascending id order and stops at the first absent one, turning its
 * id into a resource name for the thrown NullPointerException. Two of those four must exist, but
 * no field refers to them.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class NoSearchResultsLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView textView;

  public final TextView textView1;

  public NoSearchResultsLayoutBinding(ConstraintLayout rootView,
      TextView textView, TextView textView1) {
    this.rootView = rootView;
    this.textView = textView;
    this.textView1 = textView1;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static NoSearchResultsLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296808;
      // The result is discarded because this child only has to be present, so a layout without it
      // fails to bind even though the binding never exposes it.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297187;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297188;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297276;
      // The image child follows the same rule: it is checked for presence but left out of the
      // constructor call.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new NoSearchResultsLayoutBinding((ConstraintLayout) rootView, textView, textView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

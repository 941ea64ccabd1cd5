/*
 * Binds a compare footer holding a button and a text view under a FrameLayout root. bind looks up
 * both ids in array order and, if one is absent, throws a NullPointerException naming it before
 * any view is cast.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;

public final class ItemCompareFooterBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final Button actionButton;
  public final TextView footerText;

  public ItemCompareFooterBinding(FrameLayout frameLayout, Button actionButton, TextView footerText) {
    this.rootView = frameLayout;
    this.actionButton = actionButton;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static ItemCompareFooterBinding bind(View view) {
    int[] ids = {R.id.actionButton, R.id.footerText};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // views[0] must be the button and views[1] the text, matching the order of ids above;
    // reordering ids without these casts breaks the binding.
    return new ItemCompareFooterBinding((FrameLayout) view, (Button) views[0], (TextView) views[1]);
  }
}

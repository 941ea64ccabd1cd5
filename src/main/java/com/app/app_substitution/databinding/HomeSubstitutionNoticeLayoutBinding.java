/*
 * Binds a notice layout rooted at a ConstraintLayout and exposes only the root. bind requires five
 * TextView children, finds them in ascending id order and throws with the resource name of the
 * first absent one. None of them is stored, so callers reach them only through the root.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class HomeSubstitutionNoticeLayoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public HomeSubstitutionNoticeLayoutBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static HomeSubstitutionNoticeLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131297651;
      // This lookup and the four after it are all cast to TextView, so a non-text view under any
      // of these ids fails with ClassCastException instead of the missing-view error.
      TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297742;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297765;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131297766;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textviewSrc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textviewSrc == null) {
        break missingId;
      }

      return new HomeSubstitutionNoticeLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

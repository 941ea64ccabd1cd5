/*
 * Binds a screen rooted at a ConstraintLayout that holds a divider, an EpoxyRecyclerView list and
 * a ProgressBar. bind looks the three children up in ascending id order and throws with the
 * resource name of the first absent one. Only after all three are found is the root cast and the
 * binding built.
 */
package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentProductReplacementBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Fetched as a plain View, so its type is unchecked, whereas the list and progress bar are cast
   * to their classes and fail with ClassCastException if the layout holds another type.
   */
  public final View divider;

  public final EpoxyRecyclerView replacementList;

  public final ProgressBar progressBar;

  public FragmentProductReplacementBinding(ConstraintLayout rootView,
      View divider, EpoxyRecyclerView replacementList,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.divider = divider;
    this.replacementList = replacementList;
    this.progressBar = progressBar;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentProductReplacementBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296527;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131296814;
      EpoxyRecyclerView replacementList = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (replacementList == null) {
        break missingId;
      }

      id = 2131297050;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentProductReplacementBinding((ConstraintLayout) rootView, divider,
          replacementList, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

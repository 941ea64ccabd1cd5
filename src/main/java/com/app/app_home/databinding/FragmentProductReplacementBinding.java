/*
 * Wraps a screen layout rooted at a ConstraintLayout, after confirming that an app bar, an
 * EpoxyRecyclerView and a ProgressBar exist beneath it. Only the root is stored, so the binding
 * offers no field for the list or the progress bar.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.app_home.R;

public final class FragmentProductReplacementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentProductReplacementBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReplacementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // appBarLayout is fetched as a plain View, so its concrete class is never checked.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductReplacement;
      // A view with this id that is not an EpoxyRecyclerView throws ClassCastException rather than
      // taking the missing-view path.
      EpoxyRecyclerView recyclerViewProductReplacement = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductReplacement == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children have been found.
      return new FragmentProductReplacementBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

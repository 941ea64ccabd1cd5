/*
 * Binds a layout rooted in a FrameLayout whose only required child is a ProgressBar; bind checks
 * that this child exists below the root and keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class PagingLayoutLoadingMoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public PagingLayoutLoadingMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingLayoutLoadingMoreBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the progress bar was not found, and id then names it in
    // the thrown exception.
    missingId: {
      id = 2131297054;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new PagingLayoutLoadingMoreBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the two text views of an empty-state layout under a LinearLayout root. bind finds
 * firstTextView and then secondTextView by id and returns the holder. If either is missing, it
 * throws, naming the first id in that order that could not be found. getRoot returns the root
 * typed as LinearLayout.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.core.R;

public final class DefaultEmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  public DefaultEmptyViewLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView firstTextView, @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultEmptyViewLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If firstTextView is missing, the second view is never looked up, so the error names the
    // earlier of any missing ids.
    missingId: {
      id = R.id.firstTextView;
      TextView firstTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView secondTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a root of another type throws ClassCastException
      // instead of the missing-view error.
      return new DefaultEmptyViewLayoutBinding((LinearLayout) rootView, firstTextView, secondTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

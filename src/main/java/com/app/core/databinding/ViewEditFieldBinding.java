/*
 * Binds a layout rooted in a Material TextInputLayout that must contain a TextInputEditText; bind
 * checks for that child, throws naming it if absent, and keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewEditFieldBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  public ViewEditFieldBinding(@NonNull TextInputLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFieldBinding bind(@NonNull View rootView) {
    int id;
    // A missing edit text breaks out with id on its lookup, which gives the exception its resource
    // name.
    missingId: {
      id = 2131296779;
      TextInputEditText editText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException after the child has been found.
      return new ViewEditFieldBinding((TextInputLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

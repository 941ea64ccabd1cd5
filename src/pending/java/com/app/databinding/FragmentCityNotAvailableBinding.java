package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentCityNotAvailableBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LoadingButton button;
  public final ImageView icon;
  public final EditField nameField;
  public final EditField emailField;
  public final TextView message;

  public FragmentCityNotAvailableBinding(ConstraintLayout constraintLayout, LoadingButton loadingButton, ImageView imageView, EditField editField, EditField editField2, TextView textView) {
    this.rootView = constraintLayout;
    this.button = loadingButton;
    this.icon = imageView;
    this.nameField = editField;
    this.emailField = editField2;
    this.message = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * The name field and the email field are told apart only by their order in the lookups, first
   * 2131296781 and then 2131296793. The ImageView at 2131297015 and the TextView at 2131297116 are
   * required but not stored.
   */
  public static FragmentCityNotAvailableBinding bind(View view) {
    int i = 2131296571;
    LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131296571);
    if (loadingButton != null) {
      i = 2131296647;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296647);
      if (imageView != null) {
        i = 2131296781;
        EditField editField = (EditField) ViewBindings.findChildViewById(view, 2131296781);
        if (editField != null) {
          i = 2131296793;
          EditField editField2 = (EditField) ViewBindings.findChildViewById(view, 2131296793);
          if (editField2 != null) {
            i = 2131297015;
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297015)) != null) {
              i = 2131297116;
              if (((TextView) ViewBindings.findChildViewById(view, 2131297116)) != null) {
                i = 2131297767;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297767);
                if (textView != null) {
                  // The root must be a ConstraintLayout.
                  return new FragmentCityNotAvailableBinding((ConstraintLayout) view, loadingButton, imageView, editField, editField2, textView);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

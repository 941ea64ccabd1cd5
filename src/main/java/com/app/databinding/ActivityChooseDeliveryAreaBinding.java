/*
 * Binds a ScrollView-rooted layout with a button, a text input and its TextInputLayout, an
 * ImageView and a ProgressBar, plus three TextViews that bind requires but does not store. bind
 * finds each child in turn and passes the five kept ones to the constructor.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChooseDeliveryAreaBinding implements ViewBinding {
  public final ScrollView rootView;
  public final MaterialButton button;
  public final TextInputEditText input;
  /**
   * spinner holds an ImageView and spinnerContainer holds a ProgressBar, matching the types bind
   * looks up for them.
   */
  public final ImageView spinner;
  public final ProgressBar spinnerContainer;
  public final TextInputLayout inputLayout;

  /**
   * Accepts the views without checking them; bind supplies them already verified as non-null.
   */
  public ActivityChooseDeliveryAreaBinding(ScrollView scrollView, MaterialButton materialButton, TextInputEditText textInputEditText, ImageView imageView, ProgressBar progressBar, TextInputLayout textInputLayout) {
    this.rootView = scrollView;
    this.button = materialButton;
    this.input = textInputEditText;
    this.spinner = imageView;
    this.spinnerContainer = progressBar;
    this.inputLayout = textInputLayout;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Walks eight lookups in order. Each kept view is held in a local so it can be passed on, while
   * the last three TextViews are only tested for presence. i names the lookup in progress, so a
   * missing input field, for example, reports the input field's ID and skips the rest.
   */
  public static ActivityChooseDeliveryAreaBinding bind(View view) {
    int i = 2131296566;
    MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296566);
    if (materialButton != null) {
      i = 2131296832;
      TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(view, 2131296832);
      if (textInputEditText != null) {
        i = 2131296999;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296999);
        if (imageView != null) {
          i = 2131297049;
          ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297049);
          if (progressBar != null) {
            i = 2131297570;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, 2131297570);
            if (textInputLayout != null) {
              i = 2131297686;
              if (((TextView) ViewBindings.findChildViewById(view, 2131297686)) != null) {
                i = 2131297687;
                if (((TextView) ViewBindings.findChildViewById(view, 2131297687)) != null) {
                  i = 2131297780;
                  if (((TextView) ViewBindings.findChildViewById(view, 2131297780)) != null) {
                    // The root is cast to ScrollView only after all eight children are found.
                    return new ActivityChooseDeliveryAreaBinding((ScrollView) view, materialButton, textInputEditText, imageView, progressBar, textInputLayout);
                  }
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

/*
 * Wraps a layout made of a single TextView, exposing it both as rootView and as welcomeText.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class HomeWelcomeItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView welcomeText;

  public HomeWelcomeItemBinding(@NonNull TextView rootView, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWelcomeItemBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView, and a non-TextView root
    // throws ClassCastException at the next cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens because the welcome text is the root view itself.
    TextView welcomeText = (TextView) rootView;

    return new HomeWelcomeItemBinding((TextView) rootView, welcomeText);
  }
}

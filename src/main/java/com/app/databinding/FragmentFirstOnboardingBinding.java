/*
 * Binds the first onboarding screen: a FrameLayout root with a loading button, header and footer
 * text, and three spinners. bind looks up the six ids from one array and stops at the first id
 * with no matching descendant, throwing with that id's resource name. Otherwise it casts each
 * found view by its position.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.R;
import com.app.ui.AppSpinner;
import com.app.ui.LoadingButton;

public final class FragmentFirstOnboardingBinding implements ViewBinding {
  public final FrameLayout rootView;
  public final LoadingButton button;
  public final TextView footerText;
  public final TextView headerText;
  public final AppSpinner spinner;
  public final AppSpinner secondSpinner;
  public final AppSpinner thirdSpinner;

  public FragmentFirstOnboardingBinding(FrameLayout frameLayout, LoadingButton button, TextView footerText, TextView headerText,
      AppSpinner spinner, AppSpinner secondSpinner, AppSpinner thirdSpinner) {
    this.rootView = frameLayout;
    this.button = button;
    this.footerText = footerText;
    this.headerText = headerText;
    this.spinner = spinner;
    this.secondSpinner = secondSpinner;
    this.thirdSpinner = thirdSpinner;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  public static FragmentFirstOnboardingBinding bind(View view) {
    // Positions here fix the casts below: 0 is the button, 1 the footer, 2 the header, and 3 to 5
    // the spinners. The button is found under the id continueBtn.
    int[] ids = {R.id.continueBtn, R.id.footerText, R.id.headerText, R.id.firstSpinner, R.id.secondSpinner, R.id.thirdSpinner};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(view, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
      }
    }
    // A view found under the right id but of another class throws ClassCastException at its cast.
    return new FragmentFirstOnboardingBinding((FrameLayout) view, (LoadingButton) views[0], (TextView) views[1], (TextView) views[2],
        (AppSpinner) views[3], (AppSpinner) views[4], (AppSpinner) views[5]);
  }
}

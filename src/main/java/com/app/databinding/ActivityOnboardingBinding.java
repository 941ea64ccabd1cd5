/*
 * Wraps a layout whose root is itself a FragmentContainerView, so bind checks no children.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public final class ActivityOnboardingBinding implements ViewBinding {
  public final FragmentContainerView rootView;

  public ActivityOnboardingBinding(FragmentContainerView fragmentContainerView) {
    this.rootView = fragmentContainerView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * A null view throws NullPointerException with the message rootView; a non-null view of another
   * type fails the cast.
   */
  public static ActivityOnboardingBinding bind(View view) {
    if (view != null) {
      return new ActivityOnboardingBinding((FragmentContainerView) view);
    }
    throw new NullPointerException("rootView");
  }
}

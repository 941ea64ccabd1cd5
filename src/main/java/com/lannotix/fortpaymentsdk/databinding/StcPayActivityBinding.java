/*
 * Gives typed access to the activity layout's root and its single fragment container. inflate
 * builds the layout and passes the root to bind, which looks up the container by id. bind throws
 * if the container is absent and casts the root to ConstraintLayout.
 */
package com.lannotix.fortpaymentsdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.lannotix.fortpaymentsdk.AppResources;

public final class StcPayActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragmentContent;

  private StcPayActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContent) {
    this.rootView = rootView;
    this.navHostFragmentContent = navHostFragmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StcPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater supply parent-suited layout params, while
    // addView below does the one attachment.
    View root = inflater.inflate(AppResources.layout.stc_pay_activity, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StcPayActivityBinding bind(@NonNull View rootView) {
    // With only one required child, a single null check replaces the labelled-block pattern used
    // for larger bindings.
    int id = AppResources.ViewIds.nav_host_fragment_content;
    FragmentContainerView navHostFragmentContent = ViewBindings.findChildViewById(rootView, id);
    if (navHostFragmentContent == null) {
      // The message carries the resource name of the container id, not its number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new StcPayActivityBinding((ConstraintLayout) rootView, navHostFragmentContent);
    }
  }
}

/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout. bind requires six children under
 * the root, five of them only as plain views, and throws naming the first one missing. The binding
 * keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SelectDeliveryShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public SelectDeliveryShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDeliveryShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Each miss leaves the block with id pointing at the child that was not found.
    missingId: {
      id = 2131296557;
      View flashControls1 = ViewBindings.findChildViewById(rootView, id);
      if (flashControls1 == null) {
        break missingId;
      }

      id = 2131296639;
      View flashControls2 = ViewBindings.findChildViewById(rootView, id);
      if (flashControls2 == null) {
        break missingId;
      }

      id = 2131296674;
      ConstraintLayout flashControls3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (flashControls3 == null) {
        break missingId;
      }

      id = 2131296900;
      View flashControls4 = ViewBindings.findChildViewById(rootView, id);
      if (flashControls4 == null) {
        break missingId;
      }

      // The root is cast partway through the checks. A wrong root type therefore throws
      // ClassCastException only after the first four children are found, and before the last two
      // are checked.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      id = 2131297790;
      View text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = 2131297791;
      View text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      return new SelectDeliveryShimmerBinding(shimmerLayout);
    }
    // getResourceName gives the readable name used in the message; an ID unknown to these
    // resources makes it throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Checks that a pin-code view contains four PinCodeBox children, found by consecutive IDs, and
 * keeps only the root. bind throws with the resource name of the first box it cannot find. The
 * boxes themselves are not stored, so the binding exposes no box.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.features.auth.verification.views.PinCodeBox;

public final class ViewPinCodeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewPinCodeBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131297271;
      PinCodeBox pinCodeBox1 = (PinCodeBox) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBox1 == null) {
        break missingId;
      }

      id = 2131297272;
      PinCodeBox pinCodeBox2 = (PinCodeBox) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBox2 == null) {
        break missingId;
      }

      id = 2131297273;
      PinCodeBox pinCodeBox3 = (PinCodeBox) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBox3 == null) {
        break missingId;
      }

      id = 2131297274;
      PinCodeBox pinCodeBox4 = (PinCodeBox) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeBox4 == null) {
        break missingId;
      }

      // The root is stored without a cast, so any View type is accepted once all four boxes are
      // found.
      return new ViewPinCodeBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout item whose only required child is a title TextView, and fails with a
 * NullPointerException naming the id when that child is missing.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Binds one required title, whose id is also used for the text view in
 * FragmentDorteBexBinding.
 */
public final class ItemHeaderMySavedCardBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView titleText;

  public ItemHeaderMySavedCardBinding(ConstraintLayout rootView,
      TextView titleText) {
    this.rootView = rootView;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static ItemHeaderMySavedCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131297767;
      // If the title is missing, the break leaves id at this value and the message below names it.
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type is reported only when the title exists.
      return new ItemHeaderMySavedCardBinding((ConstraintLayout) rootView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted sheet that must contain an ImageView, an EpoxyRecyclerView list
 * and a TextView. bind checks them in ascending ID order, throws naming the first one missing, and
 * keeps only the root.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class SheetCheckoutViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public SheetCheckoutViewLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetCheckoutViewLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before a missing child can be reported.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = 2131297000;
      ImageView cartButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cartButton == null) {
        break missingId;
      }

      id = 2131297395;
      // A view with this ID that is not an EpoxyRecyclerView fails at this cast.
      EpoxyRecyclerView list = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297654;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reuses the root that was cast at the start of bind.
      return new SheetCheckoutViewLayoutBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

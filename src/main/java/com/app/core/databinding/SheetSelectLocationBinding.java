/*
 * Binds a ViewFlipper-rooted sheet by checking that its spinners, loading button, inner
 * ConstraintLayout, images, texts and two nested layouts exist below the root. Each nested layout
 * is found by ID and then passed to its own binding class's bind. A missing child inside one of
 * them therefore throws from that nested bind, not from here. Lookups run in ascending ID order
 * and stop at the first miss, and only the root is kept.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.AppSpinner;
import com.app.ui.LoadingButton;

public final class SheetSelectLocationBinding implements ViewBinding {
  @NonNull
  public final ViewFlipper rootView;

  public SheetSelectLocationBinding(@NonNull ViewFlipper rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetSelectLocationBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id on the failed lookup, which the code after the block turns into
    // the exception message.
    missingId: {
      id = 2131296507;
      AppSpinner cities = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (cities == null) {
        break missingId;
      }

      id = 2131296565;
      LoadingButton select = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = 2131296675;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131296822;
      // Found as a plain View; its structure is checked only by the nested bind that follows.
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // Binding the included layout checks its own required views.
      DefaultErrorViewLayoutBinding.bind(error);

      id = 2131296901;
      AppSpinner places = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      id = 2131296940;
      ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131296994;
      ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131296995;
      ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131297461;
      // Like the error view, this is handed to another binding's bind below rather than
      // type-checked here.
      View placesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (placesSpinner == null) {
        break missingId;
      }
      // SelectDeliveryShimmerBinding.bind casts this view to ShimmerFrameLayout and checks its six
      // children. Any failure there throws before the remaining lookups here run.
      SelectDeliveryShimmerBinding.bind(placesSpinner);

      id = 2131297653;
      TextView map = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // The root is cast only after every lookup and both nested binds succeed, so a wrong root
      // type is reported last, as ClassCastException.
      ViewFlipper viewFlipper = (ViewFlipper) rootView;

      return new SheetSelectLocationBinding(viewFlipper);
    }
    // Only misses in this method's own lookups reach this line; the nested binds throw their own
    // exceptions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

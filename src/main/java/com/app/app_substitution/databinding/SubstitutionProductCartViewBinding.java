package com.app.app_substitution.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.app_substitution.R;

public final class SubstitutionProductCartViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView oldPriceText;

  @NonNull
  public final EditText quantityInput;

  public SubstitutionProductCartViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView oldPriceText, @NonNull EditText quantityInput) {
    this.rootView = rootView;
    this.oldPriceText = oldPriceText;
    this.quantityInput = quantityInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubstitutionProductCartViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.oldPriceText;
      TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      EditText quantityInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      return new SubstitutionProductCartViewBinding((FrameLayout) rootView, oldPriceText,
          quantityInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

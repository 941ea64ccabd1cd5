/*
 * Binds the repeat STC screen's layout. bind finds each required child by id under the root and,
 * only once all are found, stores them in final fields with the root cast to ConstraintLayout. The
 * first child that is not found stops the search and fails the bind with its resource name, so a
 * layout without one of these ids fails at bind time.
 */
package com.lannotix.fortpaymentsdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lannotix.fortpaymentsdk.R;

public final class RepeatStcFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose ConstraintLayout return type narrows the
   * interface's View.
   */
  private final ConstraintLayout rootView;

  public final Button btnBack;

  public final Button btnChangeMobile;

  public final MaterialButton btnContinue;

  public final FrameLayout holder;

  public final ProgressBar progressLoading;

  public final TextView tvAmount;

  public final EditText tvMobileNumber;

  private RepeatStcFragmentBinding(ConstraintLayout rootView, Button btnBack, Button btnChangeMobile,
      MaterialButton btnContinue, FrameLayout holder, ProgressBar progressLoading, TextView tvAmount,
      EditText tvMobileNumber) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeMobile = btnChangeMobile;
    this.btnContinue = btnContinue;
    this.holder = holder;
    this.progressLoading = progressLoading;
    this.tvAmount = tvAmount;
    this.tvMobileNumber = tvMobileNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RepeatStcFragmentBinding bind(View rootView) {
    // Holds the id being looked up, so the failure path after the block can name the one that was
    // missing.
    int id;
    // Any null lookup breaks out of this labelled block, so only a complete set of children
    // reaches the return inside it.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeMobile;
      Button btnChangeMobile = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMobile == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.holder;
      FrameLayout holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      EditText tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new RepeatStcFragmentBinding((ConstraintLayout) rootView, btnBack, btnChangeMobile,
          btnContinue, holder, progressLoading, tvAmount, tvMobileNumber);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

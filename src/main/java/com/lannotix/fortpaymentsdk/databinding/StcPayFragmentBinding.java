/*
 * Binds the views of the STC pay layout to typed fields: the same views as the OTP-generation
 * layout plus an etOtp field. inflate builds the layout, optionally attaches it to a parent, and
 * passes the root to bind. bind resolves nine child views by id in a fixed order and constructs
 * the binding only when all are found. Otherwise it throws an exception naming the first id that
 * was not found.
 */
package com.lannotix.fortpaymentsdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.lannotix.fortpaymentsdk.AppResources;

public final class StcPayFragmentBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once by the private constructor, reachable only
   * from bind after every lookup succeeded, so none is null.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextInputLayout mobileTextInputLayout;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAmount;

  private StcPayFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull MaterialButton btnContinue, @NonNull EditText etMobileNumber,
      @NonNull EditText etOtp, @NonNull FrameLayout loadingContainer,
      @NonNull TextInputLayout mobileTextInputLayout, @NonNull ProgressBar progressLoading,
      @NonNull TextView textView, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.etMobileNumber = etMobileNumber;
    this.etOtp = etOtp;
    this.loadingContainer = loadingContainer;
    this.mobileTextInputLayout = mobileTextInputLayout;
    this.progressLoading = progressLoading;
    this.textView = textView;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StcPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so no container layout params are applied
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StcPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToParent false gives the root layout params for parent but
    // defers attachment to the next step, preventing a double add.
    View root = inflater.inflate(AppResources.layout.stc_pay_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching keeps the returned fields pointing at the views now inside parent.
    return bind(root);
  }

  @NonNull
  public static StcPayFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each break leaves id set to the lookup that failed. For example, if the first four views
    // resolve but loadingContainer does not, id holds loadingContainer's id at the message code
    // below, and the remaining lookups are skipped.
    missingId: {
      id = AppResources.ViewIds.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = AppResources.ViewIds.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = AppResources.ViewIds.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // The OTP field is checked after the mobile number field, so when both are missing only
      // etMobileNumber's id is reported.
      id = AppResources.ViewIds.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = AppResources.ViewIds.loadingContainer;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mobileTextInputLayout;
      TextInputLayout mobileTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileTextInputLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = AppResources.ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout; otherwise this cast throws ClassCastException
      // rather than the missing-view exception.
      return new StcPayFragmentBinding((ConstraintLayout) rootView, btnBack, btnContinue,
          etMobileNumber, etOtp, loadingContainer, mobileTextInputLayout, progressLoading, textView,
          tvAmount);
    }
    // Reached only via a break; getResourceName converts the numeric id into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

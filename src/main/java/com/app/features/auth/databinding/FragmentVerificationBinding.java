/*
 * Binds a verification screen rooted at a ScrollView holding a PinCodeView, a ProgressBar, an
 * ImageView and text views. bind searches nine children by ID in order and throws naming the first
 * absent one. On success it passes seven of them, with the cast root, to the constructor. The
 * second ImageView lookup and the last TextView lookup only confirm presence.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.features.auth.verification.views.PinCodeView;

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PinCodeView pinCodeView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * firstText through fourthText come from the lookups named textView, textView2, textView3 and
   * textView6, in that order; the lookup named textView7 is not stored.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public FragmentVerificationBinding(@NonNull ScrollView rootView, @NonNull ImageView nextButton,
      @NonNull PinCodeView pinCodeView, @NonNull ProgressBar progressBar,
      @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    // imageView holds the first lookup's result, the one bind calls nextButton.
    this.imageView = nextButton;
    this.pinCodeView = pinCodeView;
    this.progressBar = progressBar;
    this.firstText = textView;
    this.secondText = textView2;
    this.thirdText = textView3;
    this.fourthText = textView6;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    int id;
    // As in each step, id is set before the search so the thrown message names the view that was
    // null; if only the PinCodeView is missing, both ImageViews were found and id holds the
    // PinCodeView's value.
    missingId: {
      id = 2131297006;
      ImageView nextButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = 2131297014;
      ImageView registerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = 2131297275;
      PinCodeView pinCodeView = (PinCodeView) ViewBindings.findChildViewById(rootView, id);
      if (pinCodeView == null) {
        break missingId;
      }

      id = 2131297328;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297634;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297651;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131297743;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131297769;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // Casting the root to ScrollView happens only after all nine lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new FragmentVerificationBinding((ScrollView) rootView, nextButton, pinCodeView,
          progressBar, textView, textView2, textView3, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

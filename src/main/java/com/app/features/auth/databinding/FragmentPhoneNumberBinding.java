/*
 * Binds a phone-number screen rooted at a ScrollView. inflate builds the layout with no parent and
 * hands it to bind, which looks up eight children by ID in order. bind throws with the name of the
 * first absent child, and otherwise keeps the root plus four of them, while the remaining lookups
 * only check presence. getRoot returns that same root for the caller to place in its own
 * hierarchy.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LoadingButton loadingButton;

  @NonNull
  public final EditField editField;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public FragmentPhoneNumberBinding(@NonNull ScrollView rootView,
      @NonNull LoadingButton loadingButton, @NonNull EditField phoneNumberEditField,
      @NonNull ImageView registerButton, @NonNull TextView textView) {
    this.rootView = rootView;
    this.loadingButton = loadingButton;
    this.editField = phoneNumberEditField;
    // editField and imageView receive the lookups named phoneNumberEditField and registerButton;
    // textView comes from the seventh lookup, not the sixth, which is found but not stored.
    this.imageView = registerButton;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false leaves the inflated root detached, and its
    // layout_ attributes are not applied because LayoutInflater has no parent to build layout
    // params from.
    return bind(inflater.inflate(com.app.features.auth.R.layout.fragment_phone_number, null, false));
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup the break skips straight to the resource-name lookup and throw below,
    // with id naming the view that failed.
    missingId: {
      id = 2131296581;
      LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131296841;
      EditField phoneNumberEditField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditField == null) {
        break missingId;
      }

      id = 2131297006;
      ImageView registerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = 2131297014;
      ImageView resetPasswordButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordButton == null) {
        break missingId;
      }

      id = 2131297016;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297651;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131297769;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentPhoneNumberBinding((ScrollView) rootView, loadingButton,
          phoneNumberEditField, registerButton, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

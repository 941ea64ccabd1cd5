/*
 * Holds typed references to views of a login screen whose root is a ScrollView. The static bind
 * looks up eight child views by resource ID in a fixed order. It throws at the first absent view,
 * naming that ID's resource name. Otherwise it builds the binding from the root and three of the
 * found views, while the other lookups serve only as presence checks. getRoot returns the same
 * root passed in.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LoadingButton btnSignin;

  @NonNull
  public final EditField editField;

  @NonNull
  public final ImageView imageView;

  public FragmentLoginBinding(@NonNull ScrollView rootView, @NonNull LoadingButton loadingButton,
      @NonNull EditField passwordEditField, @NonNull ImageView registerButton) {
    this.rootView = rootView;
    // btnSignin, editField and imageView take, in order, the results of the first, second and
    // third lookups in bind.
    this.btnSignin = loadingButton;
    this.editField = passwordEditField;
    this.imageView = registerButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the value last
    // tried, so the code after the block names exactly the missing view; if the second lookup
    // returns null, the first was found and id holds the second ID.
    missingId: {
      id = 2131296581;
      LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = 2131296841;
      EditField passwordEditField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (passwordEditField == null) {
        break missingId;
      }

      id = 2131297006;
      ImageView registerButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = 2131297014;
      // This and the later lookups keep nothing, yet a null result still ends in the exception.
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
      TextView textView5 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131297767;
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131297769;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ScrollView) rootView, loadingButton, passwordEditField,
          registerButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

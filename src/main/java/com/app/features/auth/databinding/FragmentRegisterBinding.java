/*
 * Binds a registration screen whose root is a NestedScrollView, holding twenty view fields: three
 * AppSpinners, ten EditFields, a ProgressBar, a LoadingButton, three TextViews, and the root
 * twice. inflate creates the layout detached and passes it to bind, which looks up each child by
 * ID in a fixed order. bind stops at the first absent child and throws with that ID's resource
 * name. Every view bind finds is kept, so the constructor arguments follow the lookup order, and
 * rootView and scrollView end up as the same object.
 */
package com.app.features.auth.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.app.ui.AppSpinner;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppSpinner spinner;

  @NonNull
  public final AppSpinner spinner2;

  @NonNull
  public final AppSpinner spinner3;

  @NonNull
  public final EditField editField1;

  @NonNull
  public final EditField editField2;

  @NonNull
  public final EditField editField3;

  @NonNull
  public final EditField editField4;

  @NonNull
  public final EditField editField5;

  @NonNull
  public final EditField editField6;

  @NonNull
  public final EditField editField7;

  @NonNull
  public final EditField editField8;

  @NonNull
  public final EditField editField9;

  @NonNull
  public final EditField editField10;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LoadingButton continueButton;

  /**
   * Refers to the same NestedScrollView as rootView, because bind takes it from a cast of the root
   * rather than from a lookup, so it never differs from getRoot() when built through bind.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView dividerText;

  @NonNull
  public final TextView firstNameText;

  @NonNull
  public final TextView lastNameText;

  /**
   * The constructor stores each argument unchanged and does not compare rootView with scrollView;
   * bind passes the same object for both.
   */
  public FragmentRegisterBinding(@NonNull NestedScrollView rootView, @NonNull AppSpinner spinner,
      @NonNull AppSpinner spinner2, @NonNull AppSpinner spinner3, @NonNull EditField editField1,
      @NonNull EditField editField2, @NonNull EditField editField3, @NonNull EditField editField4,
      @NonNull EditField editField5, @NonNull EditField editField6, @NonNull EditField editField7,
      @NonNull EditField editField8, @NonNull EditField editField9, @NonNull EditField editField10,
      @NonNull ProgressBar progressBar, @NonNull LoadingButton continueButton,
      @NonNull NestedScrollView scrollView, @NonNull TextView dividerText,
      @NonNull TextView firstNameText, @NonNull TextView lastNameText) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.editField1 = editField1;
    this.editField2 = editField2;
    this.editField3 = editField3;
    this.editField4 = editField4;
    this.editField5 = editField5;
    this.editField6 = editField6;
    this.editField7 = editField7;
    this.editField8 = editField8;
    this.editField9 = editField9;
    this.editField10 = editField10;
    this.progressBar = progressBar;
    this.continueButton = continueButton;
    this.scrollView = scrollView;
    this.dividerText = dividerText;
    this.firstNameText = firstNameText;
    this.lastNameText = lastNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates fragment_register with no parent and attachToRoot false, so the returned root is
    // detached and its own layout_ attributes are not applied until a caller adds it to a
    // container; bind then checks its children.
    return bind(inflater.inflate(com.app.features.auth.R.layout.fragment_register, null, false));
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below follows one shape: set id, search under the root, break on null. Because
    // id is assigned before each search, the code after the block always reports the view that was
    // missing; for example, a null ProgressBar leaves id at that lookup's value and the message
    // carries its resource name.
    missingId: {
      id = 2131296508;
      AppSpinner spinner = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = 2131296638;
      AppSpinner spinner2 = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner2 == null) {
        break missingId;
      }

      id = 2131296751;
      AppSpinner spinner3 = (AppSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spinner3 == null) {
        break missingId;
      }

      // The ten EditField IDs are searched in increasing order and bound to editField1 through
      // editField10 in that same order.
      id = 2131296781;
      EditField editField1 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField1 == null) {
        break missingId;
      }

      id = 2131296783;
      EditField editField2 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField2 == null) {
        break missingId;
      }

      id = 2131296785;
      EditField editField3 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField3 == null) {
        break missingId;
      }

      id = 2131296786;
      EditField editField4 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField4 == null) {
        break missingId;
      }

      id = 2131296787;
      EditField editField5 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField5 == null) {
        break missingId;
      }

      id = 2131296788;
      EditField editField6 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField6 == null) {
        break missingId;
      }

      id = 2131296790;
      EditField editField7 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField7 == null) {
        break missingId;
      }

      id = 2131296791;
      EditField editField8 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField8 == null) {
        break missingId;
      }

      id = 2131296793;
      EditField editField9 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField9 == null) {
        break missingId;
      }

      id = 2131296795;
      EditField editField10 = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (editField10 == null) {
        break missingId;
      }

      id = 2131297055;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131297414;
      LoadingButton continueButton = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the scroll view; the cast throws
      // ClassCastException for any other root type, and that happens before the three TextView
      // lookups run.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = 2131297713;
      TextView dividerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dividerText == null) {
        break missingId;
      }

      id = 2131297749;
      TextView firstNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstNameText == null) {
        break missingId;
      }

      id = 2131297763;
      TextView lastNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lastNameText == null) {
        break missingId;
      }

      // scrollView fills both the rootView and the scrollView parameters.
      return new FragmentRegisterBinding(scrollView, spinner, spinner2, spinner3, editField1,
          editField2, editField3, editField4, editField5, editField6, editField7, editField8,
          editField9, editField10, progressBar, continueButton, scrollView, dividerText,
          firstNameText, lastNameText);
    }
    // Reached only through a break; getResourceName turns the failed id into its resource name for
    // the message, and throws Resources.NotFoundException itself if the id is unknown to the app's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

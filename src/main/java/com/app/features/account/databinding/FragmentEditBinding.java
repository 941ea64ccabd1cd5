/*
 * Binds a form of five EditFields under a ScrollView root. bind requires twelve children in id
 * order and keeps eleven: the fields, a LoadingButton, title and footer texts, two Groups and an
 * image. The Barrier is checked first and must be present but is not stored. A missing view stops
 * bind with a NullPointerException naming its resource.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentEditBinding implements ViewBinding {
  /**
   * A ScrollView holds one child and scrolls it when the content is taller than the view; this is
   * the view getRoot returns.
   */
  public final ScrollView rootView;

  public final Group firstGroup;

  public final EditField firstField;

  public final TextView footerText;

  public final ImageView imageView;

  public final EditField fourthField;

  public final EditField fifthField;

  public final Group secondGroup;

  public final EditField secondField;

  /**
   * Filled from the local named button in bind.
   */
  public final LoadingButton submitButton;

  public final EditField thirdField;

  public final TextView titleText;

  /**
   * Parameter order is root, button, title, the five fields, the two groups, image and footer, not
   * the field order; the five fields share one type, so swapping two of them compiles without
   * error.
   */
  public FragmentEditBinding(ScrollView rootView, LoadingButton submitButton, TextView titleText,
      EditField firstField, EditField secondField, EditField thirdField, EditField fourthField,
      EditField fifthField, Group firstGroup, Group secondGroup, ImageView imageView,
      TextView footerText) {
    this.rootView = rootView;
    this.firstGroup = firstGroup;
    this.firstField = firstField;
    this.footerText = footerText;
    this.imageView = imageView;
    this.fourthField = fourthField;
    this.fifthField = fifthField;
    this.secondGroup = secondGroup;
    this.secondField = secondField;
    this.submitButton = submitButton;
    this.thirdField = thirdField;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentEditBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131296520;
      // The Barrier is looked up first, so a layout lacking it fails before any other view is
      // checked, with the message naming the barrier's id.
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = 2131296584;
      LoadingButton button = (LoadingButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131296776;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131296833;
      EditField firstField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (firstField == null) {
        break missingId;
      }

      id = 2131296835;
      EditField secondField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (secondField == null) {
        break missingId;
      }

      id = 2131296836;
      EditField thirdField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (thirdField == null) {
        break missingId;
      }

      id = 2131296838;
      EditField fourthField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (fourthField == null) {
        break missingId;
      }

      id = 2131296839;
      EditField fifthField = (EditField) ViewBindings.findChildViewById(rootView, id);
      if (fifthField == null) {
        break missingId;
      }

      id = 2131296903;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131296906;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = 2131296999;
      // This id is also looked up as imageView in ItemBarcodeHeaderBinding.
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131297629;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast to ScrollView happens last, so a wrong root type raises ClassCastException only
      // if all twelve children were found.
      return new FragmentEditBinding((ScrollView) rootView, button, titleText, firstField,
          secondField, thirdField, fourthField, fifthField, firstGroup, secondGroup, imageView,
          footerText);
    }
    // With several views missing, only the first in lookup order is named; for example, a layout
    // missing both groups reports firstGroup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

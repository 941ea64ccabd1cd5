/*
 * Binds a scrolling layout: bind looks up seventeen child views under a ScrollView root in a fixed
 * order, and the first missing one aborts with a NullPointerException naming its resource. Three
 * Groups and nine TextViews go to the constructor and become fields. The two label texts, the text
 * background and the two separators are checked for presence only. Fields are final and set once,
 * so a binding reflects the hierarchy as it was at bind time.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  public final ScrollView rootView;

  public final TextView eighthText;

  /**
   * Groups are ConstraintLayout helpers; changing a Group's visibility applies to every view it
   * references.
   */
  public final Group firstGroup;

  public final TextView firstText;

  public final TextView fifthText;

  public final TextView fourthText;

  public final TextView ninthText;

  public final TextView seventhText;

  public final Group secondGroup;

  public final TextView secondText;

  public final TextView sixthText;

  public final Group thirdGroup;

  public final TextView thirdText;

  /**
   * Parameters come in a different order from the field declarations: root, the three groups, then
   * the texts first to ninth; bind passes its arguments in this order.
   */
  public FragmentAccountSettingsBinding(ScrollView rootView, Group firstGroup, Group secondGroup,
      Group thirdGroup, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText,
      TextView eighthText, TextView ninthText) {
    this.rootView = rootView;
    this.eighthText = eighthText;
    this.firstGroup = firstGroup;
    this.firstText = firstText;
    this.fifthText = fifthText;
    this.fourthText = fourthText;
    this.ninthText = ninthText;
    this.seventhText = seventhText;
    this.secondGroup = secondGroup;
    this.secondText = secondText;
    this.sixthText = sixthText;
    this.thirdGroup = thirdGroup;
    this.thirdText = thirdText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static FragmentAccountSettingsBinding bind(View rootView) {
    int id;
    // id is reassigned before every lookup, so a break leaves it at the missing view's id; for
    // example, if thirdText is absent, the five earlier lookups succeeded and the message names
    // thirdText's resource.
    missingId: {
      id = 2131296903;
      Group firstGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = 2131296904;
      Group secondGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      // thirdGroup uses the same id that FragmentEditBinding looks up as secondGroup.
      id = 2131296906;
      Group thirdGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (thirdGroup == null) {
        break missingId;
      }

      id = 2131296936;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296937;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = 2131297061;
      TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297062;
      // Fetched as a plain View because only its presence matters; bind fails here if it is
      // absent.
      View thirdTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextBackground == null) {
        break missingId;
      }

      id = 2131297263;
      TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297452;
      View firstSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firstSeparator == null) {
        break missingId;
      }

      id = 2131297454;
      View secondSeparator = ViewBindings.findChildViewById(rootView, id);
      if (secondSeparator == null) {
        break missingId;
      }

      id = 2131297644;
      TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131297659;
      // The label is required even though only sixthText is handed to the constructor.
      TextView sixthTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthTextLabel == null) {
        break missingId;
      }

      id = 2131297660;
      TextView sixthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131297681;
      TextView seventhText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297682;
      TextView eighthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      id = 2131297694;
      TextView ninthTextLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthTextLabel == null) {
        break missingId;
      }

      id = 2131297695;
      TextView ninthText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      // The cast to ScrollView runs only after every child is found, so a root of the wrong type
      // surfaces as ClassCastException only when all ids resolve.
      return new FragmentAccountSettingsBinding((ScrollView) rootView, firstGroup, secondGroup,
          thirdGroup, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText);
    }
    // Only the first missing view is reported, even if later ones are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

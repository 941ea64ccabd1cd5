/*
 * Wraps a substitution notice rooted at a ConstraintLayout. bind requires five TextViews: icon,
 * message_text, title_text, tv_policy and tv_title. Of these it keeps only message_text and
 * title_text, as messageText and titleText. The first child missing in that order is reported by
 * resource name.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.app_home.R;

public final class HomeSubstitutionNoticeLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * messageText comes before titleText. Both are TextViews, so swapped arguments would still
   * compile.
   */
  public HomeSubstitutionNoticeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * For example, if tv_policy and tv_title are both absent, the error names tv_policy because it
   * is checked first.
   */
  @NonNull
  public static HomeSubstitutionNoticeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // icon is cast to TextView, so a view of another class with this id throws
      // ClassCastException.
      id = R.id.icon;
      TextView icon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // tv_policy and tv_title are checked for presence but not kept. tv_title is a separate id
      // from title_text, which is the one stored.
      id = R.id.tv_policy;
      TextView tvPolicy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all five lookups returned non-null.
      return new HomeSubstitutionNoticeLayoutBinding((ConstraintLayout) rootView, messageText,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a search bar whose root is an AppBarLayout and exposes the search EditText, its icons, a
 * ConstraintLayout Group and the root again as appBarLayout. bind looks up eight children in
 * ascending id order and throws with the resource name of the first absent one. Two of those
 * children, both TextViews, are checked but not stored, so they are reachable only through the
 * root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class PartialSearchLayoutBinding implements ViewBinding {
  public final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  public final AppBarLayout appBarLayout;

  public final ImageView clearButton;

  public final ImageView closeIcon;

  public final ImageView filterIcon;

  public final EditText searchEditText;

  public final AppCompatImageView searchIcon;

  public final Group searchGroup;

  /**
   * Parameter order differs from field order, so positional arguments must follow this list, with
   * the root first and appBarLayout last; the four ImageView parameters share a type, so a swap
   * among them still compiles.
   */
  public PartialSearchLayoutBinding(AppBarLayout rootView,
      AppCompatImageView searchIcon, EditText searchEditText,
      ImageView clearButton, Group searchGroup,
      ImageView closeIcon, ImageView filterIcon,
      AppBarLayout appBarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clearButton = clearButton;
    this.closeIcon = closeIcon;
    this.filterIcon = filterIcon;
    this.searchEditText = searchEditText;
    this.searchIcon = searchIcon;
    this.searchGroup = searchGroup;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  public static PartialSearchLayoutBinding bind(View rootView) {
    // Looks up each required child in turn; breaks out with the id of the first one missing.
    int id;
    missingId: {
      id = 2131296569;
      AppCompatImageView searchIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = 2131296842;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = 2131296867;
      ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = 2131296912;
      Group searchGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (searchGroup == null) {
        break missingId;
      }

      id = 2131296992;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = 2131297243;
      ImageView filterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = 2131297362;
      // Must exist for bind to succeed but is never passed to the constructor.
      TextView searchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not an AppBarLayout raises
      // ClassCastException only once the first seven children have been found.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = 2131297744;
      // The last required child is checked for presence only; if it is missing, this id is the one
      // reported.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      return new PartialSearchLayoutBinding((AppBarLayout) rootView, searchIcon, searchEditText,
          clearButton, searchGroup, closeIcon, filterIcon, appBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

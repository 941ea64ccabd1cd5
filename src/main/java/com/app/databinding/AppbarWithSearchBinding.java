/*
 * Binds an app bar layout with a search field. bind requires nine children of an AppBarLayout root
 * and keeps eight of them: an EditText, four ImageViews, a Group, an inner ConstraintLayout and a
 * title TextView. ActivityMainBinding builds this binding from one of its included children.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

public final class AppbarWithSearchBinding implements ViewBinding {
  public final AppBarLayout rootView;
  public final EditText searchInput;
  public final ImageView searchIcon;
  public final Group group;
  public final ImageView action;
  public final ImageView leading;
  public final ImageView trailing;
  public final ConstraintLayout layout;
  public final TextView title;

  /**
   * Four ImageView parameters sit together. Their order must match bind's constructor call, since
   * the compiler cannot tell them apart.
   */
  public AppbarWithSearchBinding(AppBarLayout appBarLayout, EditText editText, ImageView imageView, Group group2, ImageView imageView2, ImageView imageView3, ImageView imageView4, ConstraintLayout constraintLayout, TextView textView) {
    this.rootView = appBarLayout;
    this.searchInput = editText;
    this.searchIcon = imageView;
    this.group = group2;
    this.action = imageView2;
    this.leading = imageView3;
    this.trailing = imageView4;
    this.layout = constraintLayout;
    this.title = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Looks up each child in order and holds found views in locals for the constructor. i is set
   * before each lookup, so the thrown message names the first missing ID.
   */
  public static AppbarWithSearchBinding bind(View view) {
    int i = 2131296842;
    EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131296842);
    if (editText != null) {
      i = 2131296867;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296867);
      if (imageView != null) {
        i = 2131296912;
        Group group2 = (Group) ViewBindings.findChildViewById(view, 2131296912);
        if (group2 != null) {
          i = 2131296992;
          ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296992);
          if (imageView2 != null) {
            i = 2131297016;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131297016);
            if (imageView3 != null) {
              i = 2131297243;
              ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131297243);
              if (imageView4 != null) {
                i = 2131297362;
                // This TextView is required but not passed to the constructor, so the binding has
                // no field for it.
                if (((TextView) ViewBindings.findChildViewById(view, 2131297362)) != null) {
                  i = 2131297582;
                  ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131297582);
                  if (constraintLayout != null) {
                    i = 2131297744;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297744);
                    if (textView != null) {
                      // By position, searchIcon gets the first ImageView, action the second,
                      // leading the third and trailing the fourth.
                      return new AppbarWithSearchBinding((AppBarLayout) view, editText, imageView, group2, imageView2, imageView3, imageView4, constraintLayout, textView);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Only outer lookups reach this throw; the root is cast to AppBarLayout just on the success
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

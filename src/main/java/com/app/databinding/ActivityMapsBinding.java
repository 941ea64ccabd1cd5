/*
 * Binds a ConstraintLayout-rooted layout that holds two fragment containers and a card, which are
 * required but not kept, and keeps a back ImageButton, a LoadingButton and three TextViews.
 * inflate creates the layout from its resource and passes it straight to bind, so both paths apply
 * the same checks.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMapsBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final ImageButton backButton;
  public final LoadingButton loadingButton;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;

  public ActivityMapsBinding(ConstraintLayout constraintLayout, ImageButton imageButton, LoadingButton loadingButton2, TextView textView, TextView textView2, TextView textView3) {
    this.rootView = constraintLayout;
    this.backButton = imageButton;
    this.loadingButton = loadingButton2;
    this.titleText = textView;
    this.subtitleText = textView2;
    this.hintText = textView3;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root is returned detached and the
   * caller must attach it, for example with setContentView.
   */
  public static ActivityMapsBinding inflate(LayoutInflater inflater) {
    return bind(inflater.inflate(com.app.R.layout.activity_maps, null, false));
  }

  /**
   * Runs eight lookups in order and updates i before each; the two FragmentContainerView IDs and
   * the MaterialCardView are tested only for presence. If, say, the LoadingButton is missing, the
   * walk stops there and the error names that ID without looking at the three TextViews.
   */
  public static ActivityMapsBinding bind(View view) {
    int i = 2131296515;
    if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131296515)) != null) {
      i = 2131296568;
      ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131296568);
      if (imageButton != null) {
        i = 2131296702;
        if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131296702)) != null) {
          i = 2131297162;
          if (((FragmentContainerView) ViewBindings.findChildViewById(view, 2131297162)) != null) {
            i = 2131297444;
            LoadingButton loadingButton2 = (LoadingButton) ViewBindings.findChildViewById(view, 2131297444);
            if (loadingButton2 != null) {
              i = 2131297445;
              TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297445);
              if (textView != null) {
                i = 2131297680;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297680);
                if (textView2 != null) {
                  i = 2131297767;
                  TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297767);
                  if (textView3 != null) {
                    // Constructor arguments follow lookup order. The three TextViews share a type,
                    // so swapping them would compile but fill the wrong fields.
                    return new ActivityMapsBinding((ConstraintLayout) view, imageButton, loadingButton2, textView, textView2, textView3);
                  }
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

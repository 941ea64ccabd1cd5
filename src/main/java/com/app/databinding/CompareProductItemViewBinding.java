/*
 * Binds a ConstraintLayout-rooted layout with a LinearLayout, a TextView and an included product
 * item whose views are bound through ItemCompareProductBinding.
 */
package com.app.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CompareProductItemViewBinding implements ViewBinding {
  public final ConstraintLayout rootView;
  public final LinearLayout content;
  /**
   * A nested binding, not a view; its own fields give access to the included item's children.
   */
  public final ItemCompareProductBinding productItem;
  public final TextView titleText;

  public CompareProductItemViewBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ItemCompareProductBinding itemCompareProductBinding, TextView textView) {
    this.rootView = constraintLayout;
    this.content = linearLayout;
    this.productItem = itemCompareProductBinding;
    this.titleText = textView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * Runs three lookups in order. The second is an included layout, so its binding is built before
   * the TextView is looked up, and any exception from that nested bind comes first. If the
   * LinearLayout is missing, the message names its ID and nothing else is checked.
   */
  public static CompareProductItemViewBinding bind(View view) {
    int i = 2131297325;
    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131297325);
    if (linearLayout != null) {
      i = 2131297326;
      View findViewByIdRecursive = ViewBindings.findChildViewById(view, 2131297326);
      if (findViewByIdRecursive != null) {
        ItemCompareProductBinding bind = ItemCompareProductBinding.bind(findViewByIdRecursive);
        i = 2131297488;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297488);
        if (textView != null) {
          return new CompareProductItemViewBinding((ConstraintLayout) view, linearLayout, bind, textView);
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
  }
}

/*
 * Binds a layout made of one TextView that is itself the root, so bind does no child lookup and
 * has no missing-view case.
 */
package com.app.core.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemAddressPickerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView textView;

  public ItemAddressPickerHeaderLayoutBinding(@NonNull TextView rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressPickerHeaderLayoutBinding bind(@NonNull View rootView) {
    // rootView and textView are the same object, and any other root type throws ClassCastException
    // here.
    TextView textView = (TextView) rootView;
    return new ItemAddressPickerHeaderLayoutBinding((TextView) rootView, textView);
  }
}

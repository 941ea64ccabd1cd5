/*
 * Binds a category item: a ConstraintLayout root holding an icon ImageView and a label TextView.
 * bind looks up icon first, then label, and passes both to the constructor. If either is absent,
 * it throws a NullPointerException naming that child's resource.
 */
package com.dalderel.categories_feat_ui.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.dalderel.categories_feat_ui.R;

public final class CategoryItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public CategoryItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryItemViewBinding bind(@NonNull View rootView) {
    int id;
    // When icon and label are both absent, only icon is reported, because the lookups stop at the
    // first failure.
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new CategoryItemViewBinding((ConstraintLayout) rootView, icon, label);
    }
    // The numeric id is turned into its resource name, so the message shows the ID as declared in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.dalderel.categories_feat_ui.databinding;

import K2.a_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.work.C_2;

import com.dalderel.categories_feat_ui.R;

public final class SpinneysProductsBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  public SpinneysProductsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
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

  /**
   * icon is checked before the label, so a layout missing both reports icon.
   */
  @NonNull
  public static SpinneysProductsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) C_2.q(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // label is read from tv_our_deals_categ_name, the same id that OurDealsCategoryBinding uses
      // for its title.
      id = R.id.tv_our_deals_categ_name;
      TextView label = (TextView) C_2.q(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new SpinneysProductsBinding((ConstraintLayout) rootView, icon, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

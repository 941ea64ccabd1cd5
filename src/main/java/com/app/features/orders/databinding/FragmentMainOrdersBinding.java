/*
 * Binds the main orders fragment layout. bind requires four children (two TextViews, a ViewPager2
 * and a MaterialCardView) but keeps only the ConstraintLayout root.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class FragmentMainOrdersBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public FragmentMainOrdersBinding(ConstraintLayout constraintLayout) {
        this.rootLayout = constraintLayout;
    }

    public static FragmentMainOrdersBinding bind(View view) {
        // i tracks the current lookup, so a missing child is reported by its ID's resource name
        // and the checks after it are skipped.
        int i = 2131296698;
        if (((TextView) ViewBindings.findChildViewById(view, 2131296698)) != null) {
            i = 2131297236;
            if (((ViewPager2) ViewBindings.findChildViewById(view, 2131297236)) != null) {
                i = 2131297237;
                if (((MaterialCardView) ViewBindings.findChildViewById(view, 2131297237)) != null) {
                    i = 2131297253;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131297253)) != null) {
                        // The children are not stored, so this binding exposes only the root.
                        return new FragmentMainOrdersBinding((ConstraintLayout) view);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

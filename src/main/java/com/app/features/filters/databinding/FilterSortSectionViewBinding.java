/*
 * Binds a ConstraintLayout that holds a ChipGroup and a TextView, and keeps only the ChipGroup.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class FilterSortSectionViewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ChipGroup chipGroup;

    public FilterSortSectionViewBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chipGroup) {
        this.rootView = rootView;
        this.chipGroup = chipGroup;
    }

    @NonNull
    public static FilterSortSectionViewBinding bind(@NonNull View rootView) {
        // The ChipGroup is checked before the TextView, so when both are missing the message names
        // the ChipGroup.
        int i = 2131296633;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, 2131296633);
        if (chipGroup != null) {
            i = 2131297755;
            // The TextView only has to exist; its reference is dropped after this check.
            if (((TextView) ViewBindings.findChildViewById(rootView, 2131297755)) != null) {
                // The cast throws ClassCastException if the root view is not a ConstraintLayout.
                return new FilterSortSectionViewBinding((ConstraintLayout) rootView, chipGroup);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

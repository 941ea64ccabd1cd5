/*
 * Binds a layout that consists of a single MaterialButton, so that one view serves as both
 * rootView and applyButton.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

public final class FilterApplyButtonItemBinding implements ViewBinding {

    @NonNull public final MaterialButton applyButton;
    @NonNull public final MaterialButton rootView;


    public FilterApplyButtonItemBinding(@NonNull MaterialButton button, @NonNull MaterialButton materialButton) {
        this.rootView = button;
        this.applyButton = materialButton;
    }

    @NonNull
    public static FilterApplyButtonItemBinding bind(@NonNull View view) {
        // A null view fails with a NullPointerException whose message is rootView; otherwise only
        // a cast is done, which throws ClassCastException for any other view type.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        MaterialButton materialButton = (MaterialButton)view;
        return new FilterApplyButtonItemBinding(materialButton, materialButton);
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        // Returns the same object as applyButton, since both fields hold the view passed to bind.
        return this.rootView;
    }
    }

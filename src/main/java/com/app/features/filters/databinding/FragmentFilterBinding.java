/*
 * Binds the filter screen: an apply button, an included app bar and an Epoxy list inside a
 * ConstraintLayout root. bind hands the included app bar to FilterAppBarBinding.bind. A child
 * missing inside the app bar therefore throws from that nested call, not from here.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.button.MaterialButton;

public final class FragmentFilterBinding implements ViewBinding {

    @NonNull
    public final MaterialButton applyButton;

    @NonNull
    public final FilterAppBarBinding appBar;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    public FragmentFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton applyButton, @NonNull FilterAppBarBinding appBar, @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.applyButton = applyButton;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentFilterBinding bind(@NonNull View rootView) {
        int i = 2131296585;
        MaterialButton applyButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131296585);
        if (applyButton != null) {
            i = 2131296869;
            View appBar = ViewBindings.findChildViewById(rootView, 2131296869);
            if (appBar != null) {
                // FilterAppBarBinding.bind throws its own NullPointerException if the app bar
                // lacks any of its three children, and it does so before the list is looked up.
                FilterAppBarBinding appBarBinding = FilterAppBarBinding.bind(appBar);
                // Unlike the other lookups, i is set to the list's ID only after the lookup fails,
                // at the end of this branch; the message still names the list.
                EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, 2131297396);
                if (recyclerView != null) {
                    return new FragmentFilterBinding((ConstraintLayout) rootView, applyButton, appBarBinding, recyclerView);
                }
                i = 2131297396;
            }
        }
        // Reached with i naming the apply button, the app bar or the list, whichever lookup failed
        // first.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

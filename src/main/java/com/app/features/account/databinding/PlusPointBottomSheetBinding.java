/*
 * Binds a bottom sheet layout whose root is an EpoxyRecyclerView. That root is the binding's only
 * view. No child lookups are made.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class PlusPointBottomSheetBinding implements ViewBinding {
    @NonNull
    public final EpoxyRecyclerView rootView;

    public PlusPointBottomSheetBinding(@NonNull EpoxyRecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static PlusPointBottomSheetBinding bind(@NonNull View rootView) {
        // Null fails immediately with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other class throws ClassCastException here.
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) rootView;

        return new PlusPointBottomSheetBinding(epoxyRecyclerView);
    }
}

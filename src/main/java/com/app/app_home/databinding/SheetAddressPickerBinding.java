/*
 * Binds a sheet layout made of a FrameLayout root, a LoadingButton and an EpoxyRecyclerView. bind
 * casts the root first, then resolves the button and then the list by id. It throws
 * NullPointerException with the resource name of the first one missing, and otherwise stores all
 * three for the caller.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.ui.LoadingButton;

/**
 * A view binding class for the {@code sheet_address_picker} layout.
 */
public final class SheetAddressPickerBinding implements ViewBinding {

    public final FrameLayout root;

    public final LoadingButton button;

    public final EpoxyRecyclerView recyclerView;

    public SheetAddressPickerBinding(
            FrameLayout root,
            LoadingButton button,
            EpoxyRecyclerView recyclerView
    ) {
        this.root = root;
        this.button = button;
        this.recyclerView = recyclerView;
    }

    public static SheetAddressPickerBinding bind(View view) {
        // The cast runs before any lookup. A wrong root type therefore surfaces as
        // ClassCastException ahead of any missing-child error.
        FrameLayout root = (FrameLayout) view;
        LoadingButton button = (LoadingButton) ViewBindings.findChildViewById(view, 2131296567);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296567)));
        }
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297388);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297388)));
        }
        return new SheetAddressPickerBinding(
            root,
            button,
            recyclerView
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

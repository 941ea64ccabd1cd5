/*
 * Binds a ConstraintLayout root that holds a LoadingButton and an EpoxyRecyclerView, and can also
 * inflate that layout itself. inflate builds the view tree with no parent and passes it to bind.
 * bind finds both children in order or throws, naming the first id that is missing.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.app.ui.LoadingButton;

public final class FragmentCheckoutBinding implements ViewBinding {

    public final LoadingButton checkoutButton;

    public final EpoxyRecyclerView itemsRecyclerView;

    public final ConstraintLayout root;

    public FragmentCheckoutBinding(ConstraintLayout constraintLayout, LoadingButton loadingButton, EpoxyRecyclerView epoxyRecyclerView) {
        this.root = constraintLayout;
        this.checkoutButton = loadingButton;
        this.itemsRecyclerView = epoxyRecyclerView;
    }

    public static FragmentCheckoutBinding bind(View view) {
        // id is updated before each lookup; if the button is found but the recycler view is not,
        // the message names 2131297387.
        int id = 2131296574;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131296574);
        if (loadingButton != null) {
            id = 2131297387;
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297387);
            if (epoxyRecyclerView != null) {
                return new FragmentCheckoutBinding((ConstraintLayout) view, loadingButton, epoxyRecyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentCheckoutBinding inflate(LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the root is returned unattached
        // and its layout_ attributes are not applied, so the caller must add getRoot() to a
        // container.
        return bind(inflater.inflate(com.app.features.checkout.R.layout.fragment_checkout, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

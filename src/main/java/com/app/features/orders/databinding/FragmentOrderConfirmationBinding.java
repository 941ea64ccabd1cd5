/*
 * Binds a layout whose root is itself an EpoxyRecyclerView, with no child lookups.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentOrderConfirmationBinding implements ViewBinding {
    public final EpoxyRecyclerView rootList;

    public FragmentOrderConfirmationBinding(EpoxyRecyclerView epoxyRecyclerView) {
        this.rootList = epoxyRecyclerView;
    }

    public static FragmentOrderConfirmationBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a root of another
        // type fails the cast with ClassCastException.
        if (view != null) {
            return new FragmentOrderConfirmationBinding((EpoxyRecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootList;
    }
}

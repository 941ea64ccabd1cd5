/*
 * Binds a layout whose root is an EpoxyRecyclerView, exposed under two field names.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentOrderDetailsBinding implements ViewBinding {
    public final EpoxyRecyclerView itemsList;
    public final EpoxyRecyclerView rootList;

    public FragmentOrderDetailsBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
        this.rootList = epoxyRecyclerView;
        this.itemsList = epoxyRecyclerView2;
    }

    public static FragmentOrderDetailsBinding bind(View view) {
        if (view != null) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
            // The same list is passed twice, so rootList and itemsList are one object; a null view
            // throws NullPointerException with the message rootView.
            return new FragmentOrderDetailsBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootList;
    }
}

/*
 * Binds a layout whose root is an EpoxyRecyclerView, exposed as both rootList and productsList.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentOutOfStockProductsBinding implements ViewBinding {
    public final EpoxyRecyclerView productsList;
    public final EpoxyRecyclerView rootList;

    public FragmentOutOfStockProductsBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
        this.rootList = epoxyRecyclerView;
        this.productsList = epoxyRecyclerView2;
    }

    public static FragmentOutOfStockProductsBinding bind(View view) {
        if (view != null) {
            // Both fields receive this same cast root, so they always refer to one view; a root
            // that is not a list throws ClassCastException.
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
            return new FragmentOutOfStockProductsBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootList;
    }
}

/*
 * Binds a layout whose root view is itself an EpoxyRecyclerView. There are no child lookups, so
 * the root is both recyclerView and the result of getRoot.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class BottomSheetLoyaltyPointsBinding implements ViewBinding {

    public final EpoxyRecyclerView recyclerView;

    public BottomSheetLoyaltyPointsBinding(EpoxyRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static BottomSheetLoyaltyPointsBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView; a root of any other
        // type fails the cast below with ClassCastException.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) view;
        return new BottomSheetLoyaltyPointsBinding(recyclerView);
    }

    @Override
    public final View getRoot() {
        return recyclerView;
    }
}

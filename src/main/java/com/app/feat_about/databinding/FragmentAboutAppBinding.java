/*
 * Binds a screen whose root is a single EpoxyRecyclerView. bind casts the given view and stores it
 * both as the root and as secondaryRecyclerView, so the two fields refer to the same list.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentAboutAppBinding implements ViewBinding {
    public final EpoxyRecyclerView getRoot;
    public final EpoxyRecyclerView secondaryRecyclerView;

    public FragmentAboutAppBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
        this.getRoot = epoxyRecyclerView;
        this.secondaryRecyclerView = epoxyRecyclerView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView; any other view is cast to
     * EpoxyRecyclerView.
     */
    public static FragmentAboutAppBinding bind(View view) {
        if (view != null) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
            return new FragmentAboutAppBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

/*
 * Binds a layout whose only view is an EpoxyRecyclerView, which serves as both the root and
 * recyclerView.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentContactUsBinding implements ViewBinding {
    public final EpoxyRecyclerView rootView;
    public final EpoxyRecyclerView recyclerView;

    public FragmentContactUsBinding(EpoxyRecyclerView epoxyRecyclerView, EpoxyRecyclerView epoxyRecyclerView2) {
        this.rootView = epoxyRecyclerView;
        this.recyclerView = epoxyRecyclerView2;
    }

    public static FragmentContactUsBinding bind(View view) {
        // No child lookup happens; a null view throws NullPointerException naming rootView, and
        // any non-null view is cast directly.
        if (view != null) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) view;
            return new FragmentContactUsBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

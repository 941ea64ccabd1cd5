/*
 * Binds a generic page whose root view is an EpoxyRecyclerView, with no children looked up. bind
 * casts the given view, and getRoot returns it.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentGenericBinding implements ViewBinding {
    public final EpoxyRecyclerView getRoot;

    public FragmentGenericBinding(EpoxyRecyclerView epoxyRecyclerView) {
        this.getRoot = epoxyRecyclerView;
    }

    /**
     * A null view throws NullPointerException with the message rootView instead of returning a
     * binding.
     */
    public static FragmentGenericBinding bind(View view) {
        if (view != null) {
            return new FragmentGenericBinding((EpoxyRecyclerView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

/*
 * Binds a layout whose root is a ShimmerFrameLayout, with no child lookups, and stores that root
 * as its only view.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class EmptyAddressLoadingBinding implements ViewBinding {
    public final ShimmerFrameLayout shimmerLayout;

    public EmptyAddressLoadingBinding(ShimmerFrameLayout shimmerLayout) {
        this.shimmerLayout = shimmerLayout;
    }

    @Override
    public final View getRoot() {
        return this.shimmerLayout;
    }

    /**
     * Null throws NullPointerException naming rootView, and a root that is not a
     * ShimmerFrameLayout fails the cast.
     */
    public static EmptyAddressLoadingBinding bind(View rootView) {
        if (rootView != null) {
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;
            return new EmptyAddressLoadingBinding(shimmerLayout);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}

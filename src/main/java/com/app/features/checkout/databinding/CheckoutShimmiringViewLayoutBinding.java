/*
 * Binds a layout whose root is a ShimmerFrameLayout. The given view is cast directly, with no
 * child lookups, and it is both shimmerLayout and the result of getRoot.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class CheckoutShimmiringViewLayoutBinding implements ViewBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public CheckoutShimmiringViewLayoutBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.shimmerLayout = shimmerFrameLayout;
    }

    public static CheckoutShimmiringViewLayoutBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView before the cast is
        // tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new CheckoutShimmiringViewLayoutBinding((ShimmerFrameLayout) view);
    }

    @Override
    public final View getRoot() {
        return this.shimmerLayout;
    }
}

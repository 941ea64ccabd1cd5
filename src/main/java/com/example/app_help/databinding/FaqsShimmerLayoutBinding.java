/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout. bind requires five
 * shimmer children by ID but keeps only the root, so the binding exposes nothing beyond getRoot.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FaqsShimmerLayoutBinding implements ViewBinding {
    public final ShimmerFrameLayout rootView;

    public FaqsShimmerLayoutBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = shimmerFrameLayout;
    }

    public static FaqsShimmerLayoutBinding bind(View view) {
        // i tracks the current ID; if the fourth item is missing, the message names
        // R.id.shimmerFaqsItem4 after the first three passed.
        int i = R.id.shimmerFaqsItem1;
        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerFaqsItem1)) != null) {
            i = R.id.shimmerFaqsItem2;
            if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerFaqsItem2)) != null) {
                i = R.id.shimmerFaqsItem3;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerFaqsItem3)) != null) {
                    i = R.id.shimmerFaqsItem4;
                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerFaqsItem4)) != null) {
                        i = R.id.shimmerFaqsItem5;
                        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmerFaqsItem5)) != null) {
                            // The children are only checked for presence; the root is cast, so a
                            // root of another type fails with ClassCastException.
                            return new FaqsShimmerLayoutBinding((ShimmerFrameLayout) view);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

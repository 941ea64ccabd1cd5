/*
 * Binds a loading placeholder whose root is a ShimmerFrameLayout containing four shimmer cards.
 * bind only checks that each card exists and keeps none of them, so the binding exposes just the
 * root.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.app.feat_about.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class GenericPageShimmerBinding implements ViewBinding {
    public final ShimmerFrameLayout getRoot;

    public GenericPageShimmerBinding(ShimmerFrameLayout shimmerFrameLayout) {
        this.getRoot = shimmerFrameLayout;
    }

    /**
     * The cards are checked in the order first, fourth, second, third, and i follows each lookup.
     * So the first one missing is the one reported: with only shimmer_firstCard present, the
     * NullPointerException names shimmer_fourthCard and the last two are not checked.
     */
    public static GenericPageShimmerBinding bind(View view) {
        int i = R.id.shimmer_firstCard;
        if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_firstCard)) != null) {
            i = R.id.shimmer_fourthCard;
            if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_fourthCard)) != null) {
                i = R.id.shimmer_secondCard;
                if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_secondCard)) != null) {
                    i = R.id.shimmer_thirdCard;
                    if (((ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_thirdCard)) != null) {
                        return new GenericPageShimmerBinding((ShimmerFrameLayout) view);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

/*
 * Checks a ShimmerFrameLayout-rooted layout before handing it back. bind requires nine child ids,
 * checked in a fixed order, and throws NullPointerException naming the first one that cannot be
 * found. None of the children is kept, so the holder exposes only the root.
 */
package com.app.app_product.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A view binding class for the {@code category_page_shimmer_layout} layout.
 */
public final class CategoryPageShimmerLayoutBinding implements ViewBinding {

    public final ShimmerFrameLayout root;

    /**
     * The constructor takes only the root; the checks that the child views exist happen in bind.
     */
    public CategoryPageShimmerLayoutBinding(ShimmerFrameLayout root) {
        this.root = root;
    }

    /**
     * The checks fall into three steps: six lookups, then the root cast, then three more lookups.
     * A wrong root type only shows up as ClassCastException if the first six children are found. A
     * missing child among the last three is reported only after the cast succeeds.
     */
    public static CategoryPageShimmerLayoutBinding bind(View view) {
        if (ViewBindings.findChildViewById(view, 2131296973) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296973)));
        }
        if (ViewBindings.findChildViewById(view, 2131296974) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296974)));
        }
        if (ViewBindings.findChildViewById(view, 2131296975) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296975)));
        }
        if (ViewBindings.findChildViewById(view, 2131296976) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296976)));
        }
        if (ViewBindings.findChildViewById(view, 2131296977) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296977)));
        }
        if (ViewBindings.findChildViewById(view, 2131296978) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296978)));
        }
        // This cast sits between the two groups of checks, and its position decides which error a
        // malformed layout produces.
        ShimmerFrameLayout root = (ShimmerFrameLayout) view;
        if (ViewBindings.findChildViewById(view, 2131297792) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297792)));
        }
        if (ViewBindings.findChildViewById(view, 2131297793) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297793)));
        }
        if (ViewBindings.findChildViewById(view, 2131297794) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297794)));
        }
        return new CategoryPageShimmerLayoutBinding(
            root
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

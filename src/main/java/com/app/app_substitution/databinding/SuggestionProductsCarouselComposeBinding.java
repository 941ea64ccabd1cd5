/*
 * Wraps a layout that is a single ComposeView and does no child lookups. bind only rejects a null
 * root and casts it, and getRoot returns it typed as ComposeView, so content can be set on it
 * without a cast.
 */
package com.app.app_substitution.databinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class SuggestionProductsCarouselComposeBinding implements ViewBinding {
    public final ComposeView rootView;

    public SuggestionProductsCarouselComposeBinding(ComposeView rootView) {
        this.rootView = rootView;
    }

    /** The layout's root is the ComposeView the carousel is drawn in. */
    public static SuggestionProductsCarouselComposeBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new SuggestionProductsCarouselComposeBinding((ComposeView) rootView);
    }

    @Override
    public ComposeView getRoot() {
        return rootView;
    }
}

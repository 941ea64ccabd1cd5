/*
 * Binds a layout whose root is itself a ComposeView. bind rejects null, casts the view and keeps
 * it as both composeView and the result of getRoot.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class EmptyComposeBinding implements ViewBinding {

    public final ComposeView composeView;

    public EmptyComposeBinding(ComposeView composeView2) {
        this.composeView = composeView2;
    }

    public static EmptyComposeBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // A root of any other type throws ClassCastException here.
        ComposeView composeView = (ComposeView) view;
        return new EmptyComposeBinding(composeView);
    }

    @Override
    public final View getRoot() {
        return this.composeView;
    }
}

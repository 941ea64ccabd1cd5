/*
 * Wraps an already inflated splash view as a ViewBinding. bind looks up no children, so it cannot
 * fail, and getRoot returns that same view.
 */
package com.app.features.splash.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
    public final View rootView;

    public ActivitySplashBinding(View view) {
        this.rootView = view;
    }

    public static ActivitySplashBinding bind(View view) {
        return new ActivitySplashBinding(view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a separator layout made of one plain view with no children to look up.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

public final class SlotSeparatorLayoutBinding implements ViewBinding {

    public final View rootView;

    public SlotSeparatorLayoutBinding(View rootView) {
        this.rootView = rootView;
    }

    public static SlotSeparatorLayoutBinding bind(View rootView) {
        // Only null is rejected; any other View is accepted without a cast.
        if (rootView != null) {
            return new SlotSeparatorLayoutBinding(rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

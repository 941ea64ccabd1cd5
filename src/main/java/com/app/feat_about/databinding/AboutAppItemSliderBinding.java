/*
 * Binds a slider item whose root view is itself an ImageView and has no children to look up. bind
 * casts the given view, and getRoot returns it.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class AboutAppItemSliderBinding implements ViewBinding {
    public final ImageView getRoot;

    public AboutAppItemSliderBinding(ImageView imageView) {
        this.getRoot = imageView;
    }

    /**
     * A null view throws NullPointerException with the message rootView; a view that is not an
     * ImageView fails the cast.
     */
    public static AboutAppItemSliderBinding bind(View view) {
        if (view != null) {
            return new AboutAppItemSliderBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

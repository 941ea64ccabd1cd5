/*
 * Binds a layout whose root is a single ImageView, with no child lookups.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class FooterIllusBinding implements ViewBinding {
    public final ImageView rootImage;

    public FooterIllusBinding(ImageView imageView) {
        this.rootImage = imageView;
    }

    public static FooterIllusBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView, and a root that is
        // not an ImageView fails the cast.
        if (view != null) {
            return new FooterIllusBinding((ImageView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootImage;
    }
}

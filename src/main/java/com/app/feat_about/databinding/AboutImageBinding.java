/*
 * Binds an image view whose layout root is a single ImageView. bind stores that one view both as
 * the root and as secondaryImage, so the two fields name the same ImageView.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class AboutImageBinding implements ViewBinding {
    public final ImageView getRoot;
    public final ImageView secondaryImage;

    public AboutImageBinding(ImageView imageView, ImageView imageView2) {
        this.getRoot = imageView;
        this.secondaryImage = imageView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView instead of returning a
     * binding.
     */
    public static AboutImageBinding bind(View view) {
        if (view != null) {
            ImageView imageView = (ImageView) view;
            return new AboutImageBinding(imageView, imageView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

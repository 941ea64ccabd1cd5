/*
 * Binds a banner item whose ConstraintLayout root holds an ImageView and a TextView. bind looks
 * both up by id, image first, and returns them with the root. getRoot returns that same
 * ConstraintLayout.
 */
package com.app.app_home.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the {@code small_home_banner_item_view} layout.
 */
public final class SmallHomeBannerItemViewBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final ImageView image;

    public final TextView title;

    public SmallHomeBannerItemViewBinding(
            ConstraintLayout root,
            ImageView image,
            TextView title
    ) {
        this.root = root;
        this.image = image;
        this.title = title;
    }

    /**
     * Each lookup must succeed, or a NullPointerException carries the missing id's resource name.
     * If both children are absent, the message names the image id, because the image lookup runs
     * first. The root cast comes last.
     */
    public static SmallHomeBannerItemViewBinding bind(View view) {
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, 2131296993);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131296993)));
        }
        TextView title = (TextView) ViewBindings.findChildViewById(view, 2131297622);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(2131297622)));
        }
        return new SmallHomeBannerItemViewBinding(
            (ConstraintLayout) view,
            image,
            title
        );
    }

    @Override
    public final View getRoot() {
        return root;
    }
}

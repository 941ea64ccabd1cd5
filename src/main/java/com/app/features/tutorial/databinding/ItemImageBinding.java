/*
 * Wraps a layout that is a single ImageView; bind casts the given view directly and looks up no
 * children.
 */
package com.app.features.tutorial.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;

public final class ItemImageBinding implements ViewBinding {
    public final ImageView rootView;

    public ItemImageBinding(ImageView imageView) {
        this.rootView = imageView;
    }

    public static ItemImageBinding bind(View view) {
        // A null view gets a NullPointerException naming rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemImageBinding((ImageView) view);
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a layout rooted in a ConstraintLayout to an image and a title child. bind checks four
 * child IDs in a fixed order and keeps two of them. It stops at the first one that is absent. A
 * local variable always holds the ID being checked, so the single exception names the exact
 * missing child.
 */
package com.app.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BrandItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;
    public final TextView title;

    public BrandItemViewBinding(ConstraintLayout rootView, ImageView image, TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
    }

    public static BrandItemViewBinding bind(View rootView) {
        // id is overwritten before each lookup; when any lookup returns null the nested ifs fall
        // through to the throw, which resolves the last assigned id to its resource name.
        int id = 2131296974;
        // Only checked for presence, not kept as a field
        if (((ImageView) ViewBindings.findChildViewById(rootView, 2131296974)) != null) {
            id = 2131296979;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, 2131296979);
            if (image != null) {
                id = 2131297436;
                // This third child is fetched without a cast and not stored, yet its absence still
                // aborts binding like any other.
                if (ViewBindings.findChildViewById(rootView, 2131297436) != null) {
                    id = 2131297614;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, 2131297614);
                    if (title != null) {
                        // The root is cast to ConstraintLayout only after all four children are
                        // found, so a wrong root class throws ClassCastException rather than the
                        // missing-view error.
                        return new BrandItemViewBinding((ConstraintLayout) rootView, image, title);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a layout on a ConstraintLayout root. bind requires five child views to exist but keeps
 * only the add button, and throws a NullPointerException with the resource name of the first one
 * missing.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class EmptyAddressesViewLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialButton addButton;

    public EmptyAddressesViewLayoutBinding(
        ConstraintLayout root,
        MaterialButton addButton
    ) {
        this.rootLayout = root;

        this.addButton = addButton;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * viewId always holds the ID being looked up, so the throw reports exactly the child that
     * returned null.
     */
    public static EmptyAddressesViewLayoutBinding bind(View rootView) {
        int viewId = 2131296558;

        MaterialButton addButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
        if (addButton != null) {
            viewId = 2131297004;
            // The icon, title, description and subtitle are checked only for presence, and missing
            // any of them still fails the bind although none is stored.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
            if (icon != null) {
                viewId = 2131297664;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (title != null) {
                    viewId = 2131297665;
                    TextView description = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (description != null) {
                        viewId = 2131297666;
                        TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (subtitle != null) {
                            // The root is cast only after all five lookups succeed.
                            ConstraintLayout root = (ConstraintLayout) rootView;
                            return new EmptyAddressesViewLayoutBinding(root, addButton);
                        }
                    }
                }
            }
        }

        // Example: with the button and icon present but the title absent, viewId is 2131297664
        // when this runs.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

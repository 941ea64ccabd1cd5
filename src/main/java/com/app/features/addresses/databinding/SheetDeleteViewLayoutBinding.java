/*
 * Binds a sheet layout on a ConstraintLayout root with five required children, of which only the
 * delete button and one image are stored. bind looks them up in ascending ID order and throws a
 * NullPointerException naming the first missing resource.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class SheetDeleteViewLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final MaterialButton deleteButton;
    public final ImageView iconView;

    public SheetDeleteViewLayoutBinding(
        ConstraintLayout root,
        MaterialButton deleteButton,
        ImageView iconView
    ) {
        this.rootLayout = root;

        this.deleteButton = deleteButton;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static SheetDeleteViewLayoutBinding bind(View rootView) {
        int viewId = 2131296506;

        TextView cancelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (cancelText != null) {
            // The root is cast right after the first lookup succeeds, so a root that is not a
            // ConstraintLayout throws ClassCastException before the later children are checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            viewId = 2131296723;
            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
            if (deleteButton != null) {
                viewId = 2131296724;
                // deleteText, like cancelText and closeIcon, is required but not kept in the
                // binding.
                TextView deleteText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (deleteText != null) {
                    viewId = 2131296999;
                    ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                    if (iconView != null) {
                        viewId = 2131297003;
                        ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                        if (closeIcon != null) {
                            return new SheetDeleteViewLayoutBinding(root, deleteButton, iconView);
                        }
                    }
                }
            }
        }

        // Example: if only closeIcon is missing, viewId is 2131297003 at this point and its name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a refund footer laid out as a ConstraintLayout. bind requires two TextView children to
 * exist but keeps only the root, which getRoot returns.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class RefundFooterBinding implements ViewBinding {
    public final ConstraintLayout getRoot;

    public RefundFooterBinding(ConstraintLayout constraintLayout) {
        this.getRoot = constraintLayout;
    }

    /**
     * Both children are looked up by numeric literal IDs rather than R.id names. i holds the ID
     * being checked, so a missing child is reported by its resource name, and the second ID is
     * checked only if the first is found.
     */
    public static RefundFooterBinding bind(View view) {
        int i = 2131297651;
        if (((TextView) ViewBindings.findChildViewById(view, 2131297651)) != null) {
            i = 2131297767;
            if (((TextView) ViewBindings.findChildViewById(view, 2131297767)) != null) {
                return new RefundFooterBinding((ConstraintLayout) view);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

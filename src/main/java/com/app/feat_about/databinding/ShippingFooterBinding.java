/*
 * Binds a shipping footer laid out as a ConstraintLayout. bind checks, in a fixed order, that five
 * TextView children exist, and keeps only the root, which getRoot returns.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.feat_about.R;

public final class ShippingFooterBinding implements ViewBinding {
    public final ConstraintLayout getRoot;

    public ShippingFooterBinding(ConstraintLayout constraintLayout) {
        this.getRoot = constraintLayout;
    }

    /**
     * Three of the IDs are numeric literals and two come from R.id; the first literal is also the
     * first ID RefundFooterBinding checks. i always holds the ID being checked. For example, if
     * the first four are found but the last is absent, the exception names the resource for the
     * final literal ID.
     */
    public static ShippingFooterBinding bind(View view) {
        int i = 2131297651;
        if (((TextView) ViewBindings.findChildViewById(view, 2131297651)) != null) {
            i = R.id.headerItem3Text1;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.headerItem3Text1)) != null) {
                i = R.id.headerItem6;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.headerItem6)) != null) {
                    i = 2131297764;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131297764)) != null) {
                        i = 2131297767;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131297767)) != null) {
                            // The root is cast to ConstraintLayout only after all five checks
                            // pass.
                            return new ShippingFooterBinding((ConstraintLayout) view);
                        }
                    }
                }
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

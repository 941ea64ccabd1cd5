/*
 * Wraps a view whose root is a ConstraintLayout with no child lookups; bind only rejects null and
 * casts, so any ConstraintLayout passes and any other view type fails with ClassCastException.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PolicyAndPrivacyItemBinding implements ViewBinding {
    public final ConstraintLayout root;

    public PolicyAndPrivacyItemBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static PolicyAndPrivacyItemBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new PolicyAndPrivacyItemBinding((ConstraintLayout) rootView);
    }
}

/*
 * Binds a ConstraintLayout that contains one required LoadingButton, exposed as actionButton, with
 * the ConstraintLayout returned from getRoot. bind rejects the view when that button is not found
 * beneath it.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;

public final class OrderOutOfStockBottomViewBinding implements ViewBinding {

    public final LoadingButton actionButton;

    public final ConstraintLayout root;

    public OrderOutOfStockBottomViewBinding(ConstraintLayout constraintLayout,
            LoadingButton loadingButton) {
        this.root = constraintLayout;
        this.actionButton = loadingButton;
    }

    /**
     * A single lookup decides the outcome. A missing child throws with its resource name in the
     * message, and a child of a different class fails at the LoadingButton cast.
     */
    public static OrderOutOfStockBottomViewBinding bind(View view) {
        int id = 2131296576;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131296576);
        if (loadingButton != null) {
            // The root cast happens only after the child is found, so a wrongly typed root
            // surfaces as ClassCastException, not as a missing-view error.
            return new OrderOutOfStockBottomViewBinding((ConstraintLayout) view, loadingButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

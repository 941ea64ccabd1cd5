/*
 * Validates an order summary layout whose root is a ConstraintLayout, requiring twenty-two
 * children and keeping none of them, so the binding exposes only the root. bind checks the IDs in
 * ascending order and stops at the first one that is missing. Most children must be TextViews, one
 * accepts any View, and the last must be a ComposeView.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class OrderSummaryLayoutBinding implements ViewBinding {

    /**
     * The only stored view. Children verified in bind have to be found again by callers if they
     * need them, because bind does not keep them.
     */
    public final ConstraintLayout root;

    public OrderSummaryLayoutBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * Each lookup runs inside the success branch of the one before, with id updated first. If
     * 2131297450 is absent, eight TextView checks pass, the ninth lookup returns null, and the
     * message names 2131297450.
     */
    public static OrderSummaryLayoutBinding bind(View view) {
        int id = 2131296470;
        if (((TextView) ViewBindings.findChildViewById(view, 2131296470)) != null) {
            id = 2131296471;
            if (((TextView) ViewBindings.findChildViewById(view, 2131296471)) != null) {
                id = 2131297064;
                if (((TextView) ViewBindings.findChildViewById(view, 2131297064)) != null) {
                    id = 2131297065;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131297065)) != null) {
                        id = 2131297203;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131297203)) != null) {
                            id = 2131297204;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131297204)) != null) {
                                id = 2131297354;
                                if (((TextView) ViewBindings.findChildViewById(view, 2131297354)) != null) {
                                    id = 2131297355;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297355)) != null) {
                                        id = 2131297450;
                                        // This lookup has no cast, so any view class at this ID
                                        // satisfies the check; only a missing view fails it.
                                        if (ViewBindings.findChildViewById(view, 2131297450) != null) {
                                            id = 2131297647;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297647)) != null) {
                                                id = 2131297648;
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297648)) != null) {
                                                    id = 2131297649;
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297649)) != null) {
                                                        id = 2131297650;
                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297650)) != null) {
                                                            id = 2131297705;
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297705)) != null) {
                                                                id = 2131297706;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297706)) != null) {
                                                                    id = 2131297708;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297708)) != null) {
                                                                        id = 2131297709;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297709)) != null) {
                                                                            id = 2131297711;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297711)) != null) {
                                                                                id = 2131297712;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297712)) != null) {
                                                                                    id = 2131297760;
                                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297760)) != null) {
                                                                                        id = 2131297767;
                                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297767)) != null) {
                                                                                            id = 2131297835;
                                                                                            // The ComposeView is checked last, so it is searched
                                                                                            // for only when all twenty-one earlier children were
                                                                                            // found.
                                                                                            if (((ComposeView) ViewBindings.findChildViewById(view, 2131297835)) != null) {
                                                                                                // Built only after every lookup succeeded, and the
                                                                                                // root must be a ConstraintLayout or the cast
                                                                                                // throws.
                                                                                                return new OrderSummaryLayoutBinding((ConstraintLayout) view);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared exit for all twenty-two failure branches, naming the ID that id held when its
        // lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Validates a header layout whose root is a ConstraintLayout, requiring seventeen children of
 * several widget types to be present. Only the root is kept, so callers reach the children some
 * other way than through fields of this binding. bind checks the IDs one after another and throws
 * a NullPointerException naming the first absent child.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.TransparencyCropImageView;
import com.google.android.material.button.MaterialButton;

public final class OrderSummaryHeaderBinding implements ViewBinding {

    /**
     * root is the only field, so getRoot is the sole view this binding exposes even though bind
     * demands many children.
     */
    public final ConstraintLayout root;

    public OrderSummaryHeaderBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    /**
     * Each nested check runs only if every earlier one passed. id is updated before each lookup,
     * so the first failure leaves id naming the absent child. For example, if 2131297297 is
     * missing, the six earlier lookups succeed, and the message names 2131297297.
     */
    public static OrderSummaryHeaderBinding bind(View view) {
        int id = 2131296526;
        // The first two lookups have no cast, so any View type satisfies them; only their presence
        // matters.
        if (ViewBindings.findChildViewById(view, 2131296526) != null) {
            id = 2131296528;
            if (ViewBindings.findChildViewById(view, 2131296528) != null) {
                id = 2131296683;
                // The casts on the found children have no effect on the outcome except that a
                // child of another class throws ClassCastException instead of passing the check.
                if (((MaterialButton) ViewBindings.findChildViewById(view, 2131296683)) != null) {
                    id = 2131297006;
                    if (((ImageView) ViewBindings.findChildViewById(view, 2131297006)) != null) {
                        id = 2131297011;
                        if (((ImageView) ViewBindings.findChildViewById(view, 2131297011)) != null) {
                            id = 2131297014;
                            // This child is expected to be a TransparencyCropImageView from the
                            // app's own UI package; any other class at this ID fails the cast.
                            if (((TransparencyCropImageView) ViewBindings.findChildViewById(view, 2131297014)) != null) {
                                id = 2131297297;
                                // A ComposeView is required at this ID, mixing a Compose-hosted
                                // child into the otherwise view-based header.
                                if (((ComposeView) ViewBindings.findChildViewById(view, 2131297297)) != null) {
                                    id = 2131297591;
                                    if (((MaterialButton) ViewBindings.findChildViewById(view, 2131297591)) != null) {
                                        id = 2131297614;
                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297614)) != null) {
                                            id = 2131297615;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297615)) != null) {
                                                id = 2131297651;
                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297651)) != null) {
                                                    id = 2131297694;
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297694)) != null) {
                                                        id = 2131297695;
                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297695)) != null) {
                                                            id = 2131297715;
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297715)) != null) {
                                                                id = 2131297717;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297717)) != null) {
                                                                    id = 2131297751;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297751)) != null) {
                                                                        id = 2131297758;
                                                                        if (((TextView) ViewBindings.findChildViewById(view, 2131297758)) != null) {
                                                                            id = 2131297759;
                                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297759)) != null) {
                                                                                id = 2131297767;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297767)) != null) {
                                                                                    // Returned only after all seventeen lookups returned
                                                                                    // non-null; the root cast then requires the view
                                                                                    // itself to be a ConstraintLayout.
                                                                                    return new OrderSummaryHeaderBinding((ConstraintLayout) view);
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
        // Single failure exit for every branch; the message comes from the ID held in id when the
        // chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

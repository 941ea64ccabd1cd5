/*
 * Gives typed access to a ConstraintLayout and ten TextViews inside it, built by the static bind
 * method from a view that has already been inflated. bind performs fifteen child lookups by ID in
 * a fixed order, stops at the first one that returns null, and only after all succeed casts the
 * root and calls the constructor. Five of the looked-up children must exist but are not kept in
 * any field. Callers then read the public final fields directly, and getRoot returns the root
 * passed to bind.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are public and final, so once built a binding always points at the same views; it
 * holds no other state and does no work after bind.
 */
public final class PaymentSummarySectionBinding implements ViewBinding {
    /**
     * Set from the view given to bind, cast to ConstraintLayout, and returned unchanged by
     * getRoot.
     */
    public final ConstraintLayout root;
    public final TextView textView0;
    public final TextView textView1;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;

    /**
     * Stores each argument as given with no null checks; only bind guarantees every field is
     * non-null, so building an instance directly with missing views yields null fields.
     */
    public PaymentSummarySectionBinding(ConstraintLayout root,
            TextView textView0, TextView textView1, TextView textView10,
            TextView textView11, TextView textView12, TextView textView13,
            TextView textView14, TextView textView15, TextView textView16,
            TextView textView17) {
        this.root = root;
        this.textView0 = textView0;
        this.textView1 = textView1;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Returns a binding when every required child is present, otherwise throws
     * NullPointerException; a child of the wrong class, or a root that is not a ConstraintLayout,
     * throws ClassCastException instead.
     */
    public static PaymentSummarySectionBinding bind(View rootView) {
        // id is reassigned just before each lookup, so when a lookup yields null and control drops
        // out of the nested ifs, id holds exactly the ID that failed. For example, if 2131297064
        // resolves but 2131297065 does not, the thrown message names the resource for 2131297065.
        int id = 2131297064;
        TextView textview0 = (TextView) ViewBindings.findChildViewById(rootView, 2131297064);
        if (textview0 != null) {
            id = 2131297065;
            TextView textview1 = (TextView) ViewBindings.findChildViewById(rootView, 2131297065);
            if (textview1 != null) {
                id = 2131297118;
                // Presence check only: the view must exist but is not stored. Removing this check
                // would let bind succeed on a layout that lacks it.
                if ((TextView) ViewBindings.findChildViewById(rootView, 2131297118) != null) {
                    id = 2131297120;
                    TextView textview10 = (TextView) ViewBindings.findChildViewById(rootView, 2131297120);
                    if (textview10 != null) {
                        id = 2131297260;
                        // Unlike the other lookups this result is not cast to TextView, so a child
                        // of any view class satisfies it.
                        if (ViewBindings.findChildViewById(rootView, 2131297260) != null) {
                            id = 2131297332;
                            TextView textview11 = (TextView) ViewBindings.findChildViewById(rootView, 2131297332);
                            if (textview11 != null) {
                                id = 2131297333;
                                TextView textview12 = (TextView) ViewBindings.findChildViewById(rootView, 2131297333);
                                if (textview12 != null) {
                                    id = 2131297462;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131297462) != null) {
                                        id = 2131297463;
                                        TextView textview13 = (TextView) ViewBindings.findChildViewById(rootView, 2131297463);
                                        if (textview13 != null) {
                                            id = 2131297517;
                                            TextView textview14 = (TextView) ViewBindings.findChildViewById(rootView, 2131297517);
                                            if (textview14 != null) {
                                                id = 2131297518;
                                                TextView textview15 = (TextView) ViewBindings.findChildViewById(rootView, 2131297518);
                                                if (textview15 != null) {
                                                    id = 2131297528;
                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131297528) != null) {
                                                        id = 2131297529;
                                                        TextView textview16 = (TextView) ViewBindings.findChildViewById(rootView, 2131297529);
                                                        if (textview16 != null) {
                                                            id = 2131297587;
                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131297587) != null) {
                                                                id = 2131297588;
                                                                TextView textview17 = (TextView) ViewBindings.findChildViewById(rootView, 2131297588);
                                                                if (textview17 != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null; the root cast runs last, so a wrong root
                                                                    // type is reported only after every child has been
                                                                    // found.
                                                                    return new PaymentSummarySectionBinding((ConstraintLayout) rootView,
                                                                            textview0,
                                                                            textview1,
                                                                            textview10,
                                                                            textview11,
                                                                            textview12,
                                                                            textview13,
                                                                            textview14,
                                                                            textview15,
                                                                            textview16,
                                                                            textview17);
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
        // getResourceName turns the numeric ID into its resource name, giving a readable message
        // that identifies which required child was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}

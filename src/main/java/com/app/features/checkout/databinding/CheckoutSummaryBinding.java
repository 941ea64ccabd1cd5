/*
 * Binds a layout with a ConstraintLayout root. bind walks seventeen child ids in a fixed order,
 * keeps fourteen TextViews and one ComposeView, and only checks that the other two views exist.
 * The first lookup that returns null stops the walk, and its id goes into the NullPointerException
 * message. When every lookup succeeds, the views found are passed to the constructor by position.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class CheckoutSummaryBinding implements ViewBinding {
    /**
     * Every field is final and set only by the constructor. When the binding is built through
     * bind, none of them is null, because bind throws before construction if any lookup fails.
     */
    public final ComposeView composeView;
    public final TextView deliveryLabel;
    public final TextView deliveryValue;
    public final TextView discountLabel;
    public final TextView discountValue;
    public final TextView grandTotalLabel;
    public final TextView grandTotalValue;
    public final ConstraintLayout root;
    public final TextView shippingLabel;
    public final TextView shippingValue;
    public final TextView subtotalLabel;
    public final TextView subtotalValue;
    public final TextView taxLabel;
    public final TextView taxValue;
    public final TextView totalLabel;
    public final TextView totalValue;

    /**
     * Parameters map to fields by position: the first TextView after the root becomes
     * subtotalLabel, the next subtotalValue, and so on in label and value pairs down to
     * grandTotalValue, with the ComposeView last. bind's local textView arrives as parameter
     * textView2, its textView2 as textView3, and so on, so the numbers in the names are off by
     * one. The lookup order and this order must change together.
     */
    public CheckoutSummaryBinding(ConstraintLayout constraintLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, ComposeView composeView2) {
        this.root = constraintLayout;
        this.subtotalLabel = textView2;
        this.subtotalValue = textView3;
        this.shippingLabel = textView4;
        this.shippingValue = textView5;
        this.taxLabel = textView6;
        this.taxValue = textView7;
        this.discountLabel = textView8;
        this.discountValue = textView9;
        this.totalLabel = textView10;
        this.totalValue = textView11;
        this.deliveryLabel = textView12;
        this.deliveryValue = textView13;
        this.grandTotalLabel = textView14;
        this.grandTotalValue = textView15;
        this.composeView = composeView2;
    }

    public static CheckoutSummaryBinding bind(View view) {
        // id is set before each lookup, so on failure it holds the id that was missing. For
        // example, if every lookup through 2131297191 succeeds and the next one returns null, the
        // message names 2131297260.
        int id = 2131296501;
        // findChildViewById returns null when no view below the root has the id; a found view of
        // the wrong type fails the cast with ClassCastException instead.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296501);
        if (textView != null) {
            id = 2131296502;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296502);
            if (textView2 != null) {
                id = 2131296748;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296748);
                if (textView3 != null) {
                    id = 2131296749;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296749);
                    if (textView4 != null) {
                        id = 2131296799;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131296799);
                        if (textView5 != null) {
                            id = 2131296800;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131296800);
                            if (textView6 != null) {
                                id = 2131297190;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297190);
                                if (textView7 != null) {
                                    id = 2131297191;
                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131297191);
                                    if (textView8 != null) {
                                        id = 2131297260;
                                        // This lookup is only a presence check. The view is not
                                        // cast, so any type passes, and it is not stored in the
                                        // binding.
                                        if (ViewBindings.findChildViewById(view, 2131297260) != null) {
                                            id = 2131297516;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131297516);
                                            if (textView9 != null) {
                                                id = 2131297519;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131297519);
                                                if (textView10 != null) {
                                                    id = 2131297521;
                                                    TextView textView11 = (TextView) ViewBindings.findChildViewById(view, 2131297521);
                                                    if (textView11 != null) {
                                                        id = 2131297522;
                                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(view, 2131297522);
                                                        if (textView12 != null) {
                                                            id = 2131297587;
                                                            // This is another presence-only check, but it is
                                                            // cast to TextView, so a view of another type with
                                                            // this id throws ClassCastException.
                                                            if (((TextView) ViewBindings.findChildViewById(view, 2131297587)) != null) {
                                                                id = 2131297588;
                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, 2131297588);
                                                                if (textView13 != null) {
                                                                    id = 2131297589;
                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, 2131297589);
                                                                    if (textView14 != null) {
                                                                        id = 2131297835;
                                                                        // The ComposeView is the last lookup, so a binding
                                                                        // is built only after every other view has been
                                                                        // found.
                                                                        ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(view, 2131297835);
                                                                        if (composeView != null) {
                                                                            // The root is cast to ConstraintLayout only here,
                                                                            // after all the lookups. A root of another type
                                                                            // passes the lookups and then throws
                                                                            // ClassCastException.
                                                                            return new CheckoutSummaryBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, composeView);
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
        // Every failed lookup falls through to this single throw; getResourceName turns the stored
        // id into the resource's name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * getRoot returns the ConstraintLayout root passed to the constructor.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.root;
    }
}

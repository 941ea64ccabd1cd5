/*
 * Binds an order card whose root is a MaterialCardView, checking eleven children by resource ID
 * and exposing nine of them as fields, with the card as the root. bind walks the IDs in ascending
 * order, and each lookup runs only after the previous one succeeded. The running id variable lets
 * a single throw statement report whichever child was missing first. Two of the checked children,
 * a Barrier and one TextView, must exist but are not kept in the binding.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class OrderItemViewBinding implements ViewBinding {

    public final FrameLayout actionContainer;

    public final TextView date;

    public final TextView deliveryDate;

    public final FrameLayout imageContainer;

    public final TextView orderNumber;

    public final TextView price;

    public final TextView productName;

    public final TextView quantity;

    public final MaterialCardView root;

    public final TextView status;

    public final TextView total;

    /**
     * The parameters arrive in bind's lookup order, which is not the field declaration order.
     * productName, quantity and price come first, then imageContainer, status, date,
     * actionContainer, total, orderNumber and deliveryDate.
     */
    public OrderItemViewBinding(MaterialCardView materialCardView, TextView textView,
            TextView textView2, TextView textView3, FrameLayout frameLayout,
            TextView textView4, TextView textView5, FrameLayout frameLayout2,
            TextView textView6, TextView textView7, TextView textView8) {
        this.root = materialCardView;
        this.productName = textView;
        this.quantity = textView2;
        this.price = textView3;
        this.imageContainer = frameLayout;
        this.status = textView4;
        this.date = textView5;
        this.actionContainer = frameLayout2;
        this.total = textView6;
        this.orderNumber = textView7;
        this.deliveryDate = textView8;
    }

    /**
     * The lookups are nested, so the call count equals the position of the first missing child.
     * For example, if the fourth ID (2131297227) is absent, three earlier lookups succeed, id is
     * 2131297227 at the throw, and no later child is searched for.
     */
    public static OrderItemViewBinding bind(View view) {
        // id is reassigned just before each lookup, so when any branch fails it already names that
        // lookup for the message at the end.
        int id = 2131296519;
        // The Barrier is only checked for presence; its reference is discarded, so removing it
        // from the layout makes bind throw even though no field uses it.
        if (((Barrier) ViewBindings.findChildViewById(view, 2131296519)) != null) {
            id = 2131296824;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296824);
            if (textView != null) {
                id = 2131296825;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296825);
                if (textView2 != null) {
                    id = 2131297227;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297227);
                    if (textView3 != null) {
                        id = 2131297228;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131297228);
                        if (frameLayout != null) {
                            id = 2131297229;
                            // This TextView is also required but never stored, so the binding
                            // offers no field for it; its existence is enforced only here.
                            if (((TextView) ViewBindings.findChildViewById(view, 2131297229)) != null) {
                                id = 2131297230;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297230);
                                if (textView4 != null) {
                                    id = 2131297233;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297233);
                                    if (textView5 != null) {
                                        id = 2131297234;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, 2131297234);
                                        if (frameLayout2 != null) {
                                            id = 2131297305;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297305);
                                            if (textView6 != null) {
                                                id = 2131297586;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297586);
                                                if (textView7 != null) {
                                                    id = 2131297707;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131297707);
                                                    if (textView8 != null) {
                                                        // Reached only after all eleven lookups returned
                                                        // non-null. The outer view is then cast to
                                                        // MaterialCardView, which throws ClassCastException
                                                        // if the root is a different type.
                                                        return new OrderItemViewBinding((MaterialCardView) view, textView, textView2,
                                                                textView3, frameLayout, textView4, textView5, frameLayout2, textView6,
                                                                textView7, textView8);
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
        // Shared failure exit for every nested branch; the message uses the resource name of the
        // last ID assigned to id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

/*
 * Binds a product row whose root is a MaterialCardView, exposing image, name, quantity, price and
 * total. bind requires six children: five are kept and the sixth, a TextView, is only checked for
 * presence. The lookups run in sequence, so the first missing child ends the search, and the
 * thrown message names its resource ID.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class OrderProductItemViewBinding implements ViewBinding {

    public final ImageView image;

    public final TextView name;

    public final TextView price;

    public final TextView quantity;

    public final MaterialCardView root;

    public final TextView total;

    public OrderProductItemViewBinding(MaterialCardView materialCardView, ImageView imageView,
            TextView textView, TextView textView2, TextView textView3,
            TextView textView4) {
        this.root = materialCardView;
        this.image = imageView;
        this.name = textView;
        this.quantity = textView2;
        this.price = textView3;
        this.total = textView4;
    }

    /**
     * The first four lookups use the same IDs as OrderOutOfStockProductItemViewBinding; here the
     * third and fourth become quantity and price, not subtitle and price.
     */
    public static OrderProductItemViewBinding bind(View view) {
        int id = 2131297019;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297019);
        if (imageView != null) {
            id = 2131297727;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297727);
            if (textView != null) {
                id = 2131297729;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131297729);
                if (textView2 != null) {
                    id = 2131297730;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297730);
                    if (textView3 != null) {
                        id = 2131297731;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297731);
                        if (textView4 != null) {
                            // The last required TextView is checked inline and never stored, so it
                            // is enforced but not reachable through the binding.
                            if (((TextView) ViewBindings.findChildViewById(view, 2131297734)) != null) {
                                return new OrderProductItemViewBinding((MaterialCardView) view, imageView, textView, textView2,
                                        textView3, textView4);
                            }
                            // Unlike the earlier steps, id is set after the check, and only on the
                            // failing path, so the message still names this child while the
                            // success path returns before reaching the assignment.
                            id = 2131297734;
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, using whichever ID was last written to id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}

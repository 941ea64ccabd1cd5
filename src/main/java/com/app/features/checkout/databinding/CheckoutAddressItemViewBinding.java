/*
 * Binds a layout with a FrameLayout root and eight required children. bind looks them up one at a
 * time in a fixed order and builds the binding only when all are found, keeping each one as a
 * public field. The first lookup that returns null stops the chain, and its id is named in the
 * NullPointerException.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class CheckoutAddressItemViewBinding implements ViewBinding {

    public final MaterialCardView cardView;

    public final TextView line1Text;

    public final TextView line2Text;

    public final TextView nameText;

    public final TextView phoneText;

    public final FrameLayout root;

    public final TextView subtitleText;

    public final View divider;

    public final TextView titleText;

    /**
     * The parameter order differs from the order the fields are declared in. bind passes the views
     * by position, so reordering these parameters means reordering the constructor call in bind
     * too.
     */
    public CheckoutAddressItemViewBinding(FrameLayout root, TextView titleText, TextView subtitleText,
                                          MaterialCardView cardView, TextView nameText, View divider, TextView phoneText, TextView line1Text,
                                          TextView line2Text) {
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardView = cardView;
        this.nameText = nameText;
        this.divider = divider;
        this.phoneText = phoneText;
        this.line1Text = line1Text;
        this.line2Text = line2Text;
    }

    public static CheckoutAddressItemViewBinding bind(View view) {
        // id is reassigned before each lookup, so a failure reports the first view not found. For
        // example, if both text views are found but the MaterialCardView lookup returns null, id
        // is 2131296703 when the throw runs.
        int id = 2131296479;
        // findChildViewById searches below the root and returns null when no descendant has the
        // id; a found view of another type fails the cast with ClassCastException.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296479);
        if (textView != null) {
            id = 2131296481;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296481);
            if (textView2 != null) {
                id = 2131296703;
                MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, 2131296703);
                if (materialCardView != null) {
                    id = 2131296718;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131296718);
                    if (textView3 != null) {
                        id = 2131296747;
                        // The divider is kept as a plain View, so a view of any type is accepted
                        // for this id.
                        View dividerView = ViewBindings.findChildViewById(view, 2131296747);
                        if (dividerView != null) {
                            id = 2131296775;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131296775);
                            if (textView4 != null) {
                                id = 2131297241;
                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297241);
                                if (textView5 != null) {
                                    id = 2131297788;
                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297788);
                                    if (textView6 != null) {
                                        // The root is cast to FrameLayout only after every child
                                        // has been found.
                                        return new CheckoutAddressItemViewBinding((FrameLayout) view, textView, textView2, materialCardView, textView3, dividerView, textView4, textView5, textView6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a lookup returned null; getResourceName turns the stored
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

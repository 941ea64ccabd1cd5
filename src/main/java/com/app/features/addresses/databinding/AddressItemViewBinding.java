/*
 * Binds an address row laid out in a ConstraintLayout with seven required text views. bind looks
 * each one up by resource ID and stops at the first that is absent, reporting its resource name in
 * a NullPointerException. The root is cast and the binding built only when all seven exist.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class AddressItemViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final TextView cityText;
    public final TextView countryText;
    public final TextView labelText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView postcodeText;
    public final TextView streetText;

    /**
     * Parameters run name, phone, street, city, postcode, country, label, which differs from the
     * field declaration order, so callers must follow this order.
     */
    public AddressItemViewBinding(
        ConstraintLayout root,
        TextView name,
        TextView phone,
        TextView street,
        TextView city,
        TextView postcode,
        TextView country,
        TextView label
    ) {
        this.rootLayout = root;

        this.nameText = name;
        this.phoneText = phone;
        this.streetText = street;
        this.cityText = city;
        this.postcodeText = postcode;
        this.countryText = country;
        this.labelText = label;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static AddressItemViewBinding bind(View rootView) {
        // viewId is overwritten before each lookup, so at the throw below it holds the ID of the
        // view that was not found.
        int viewId = 2131296479;

        // Lookups run in ascending ID order, so when several views are missing the error names the
        // lowest ID among them.
        TextView name = (TextView) ViewBindings.findChildViewById(rootView, viewId);
        if (name != null) {
            viewId = 2131296481;
            TextView phone = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (phone != null) {
                viewId = 2131296718;
                TextView street = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                if (street != null) {
                    viewId = 2131296775;
                    TextView city = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                    if (city != null) {
                        viewId = 2131297268;
                        TextView postcode = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                        if (postcode != null) {
                            viewId = 2131297741;
                            TextView country = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                            if (country != null) {
                                viewId = 2131297789;
                                TextView label = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                if (label != null) {
                                    // The cast happens only after every child is found, so a wrong
                                    // root type surfaces as ClassCastException rather than the
                                    // missing-view error.
                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                    return new AddressItemViewBinding(root, name, phone, street, city, postcode, country, label);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the street lookup returns null, viewId is 2131296718 here and the message
        // carries that resource's name.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a wallet row but exposes only its ConstraintLayout root. bind checks that four child views
 * exist and then discards them. The first one that is absent produces an exception naming it.
 */
package com.app.features.account.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

public final class ItemMyWalletBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored, so callers holding this binding get no direct references to the
     * child views.
     */
    public ItemMyWalletBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyWalletBinding bind(@NonNull View rootView) {
        // The child views are only checked for presence and not kept as fields.
        int id;
        // Each null lookup breaks here to the throw with id set to the id that was missing.
        missingId: {
            id = 2131296953;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131297642;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131297689;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131297691;
            TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The four views found above are not passed on. The cast needs the root to be a
            // ConstraintLayout.
            return new ItemMyWalletBinding((ConstraintLayout) rootView);
        }
        // For example, if 2131296953 and 2131297642 are found but 2131297689 is not, the message
        // reports the resource name of 2131297689.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}

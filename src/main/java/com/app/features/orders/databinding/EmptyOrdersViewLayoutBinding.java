/*
 * Binds the empty-orders view to a ConstraintLayout root. It keeps only the MaterialButton but
 * requires four more children to exist: an ImageView and three TextViews.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class EmptyOrdersViewLayoutBinding implements ViewBinding {
    public final MaterialButton browseButton;
    public final ConstraintLayout rootLayout;

    public EmptyOrdersViewLayoutBinding(ConstraintLayout constraintLayout, MaterialButton materialButton) {
        this.rootLayout = constraintLayout;
        this.browseButton = materialButton;
    }

    public static EmptyOrdersViewLayoutBinding bind(View view) {
        // i follows each lookup, so the throw below names the first missing child. For example, if
        // the button is present but the second TextView is absent, the message names that
        // TextView's ID.
        int i = 2131296561;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131296561);
        if (materialButton != null) {
            i = 2131297005;
            // These views are only checked for presence; none is stored.
            if (((ImageView) ViewBindings.findChildViewById(view, 2131297005)) != null) {
                i = 2131297661;
                if (((TextView) ViewBindings.findChildViewById(view, 2131297661)) != null) {
                    i = 2131297662;
                    if (((TextView) ViewBindings.findChildViewById(view, 2131297662)) != null) {
                        i = 2131297663;
                        if (((TextView) ViewBindings.findChildViewById(view, 2131297663)) != null) {
                            // The cast to ConstraintLayout comes last, after all five lookups
                            // succeed.
                            return new EmptyOrdersViewLayoutBinding((ConstraintLayout) view, materialButton);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}

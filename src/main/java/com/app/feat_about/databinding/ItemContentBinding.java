/*
 * Binds a content item, a ConstraintLayout holding a title and a description TextView. bind finds
 * both by ID and stores them with the root, which getRoot returns.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.feat_about.R;

public final class ItemContentBinding implements ViewBinding {
    public final ConstraintLayout getRoot;
    public final TextView description;
    public final TextView title;

    public ItemContentBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.getRoot = constraintLayout;
        this.title = textView;
        this.description = textView2;
    }

    /**
     * title is looked up before description, and i names whichever lookup failed. For example, if
     * the title is found but the description is not, the error message carries the resource name
     * of R.id.description.
     */
    public static ItemContentBinding bind(View view) {
        int i = R.id.title;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textView != null) {
            i = R.id.description;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.description);
            if (textView2 != null) {
                // The arguments go in as root, title, description, which is the order the
                // constructor assigns them to the fields.
                return new ItemContentBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

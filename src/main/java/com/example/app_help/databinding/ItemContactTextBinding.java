/*
 * Binds a ConstraintLayout row with two required TextViews, textFourth and textThird; bind looks
 * them up in that order and throws naming the first one missing.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;

public final class ItemContactTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textFourth;
    public final TextView textThird;

    /**
     * textFourth is the first text parameter and textThird the second, so swapping them in a call
     * would cross the fields.
     */
    public ItemContactTextBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.textFourth = textView;
        this.textThird = textView2;
    }

    public static ItemContactTextBinding bind(View view) {
        int i = R.id.textFourth;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textFourth);
        if (textView != null) {
            i = R.id.textThird;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textThird);
            if (textView2 != null) {
                // The root is cast only after both lookups succeed.
                return new ItemContactTextBinding((ConstraintLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

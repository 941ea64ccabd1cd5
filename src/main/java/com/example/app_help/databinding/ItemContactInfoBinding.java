/*
 * Binds a ConstraintLayout row holding an ImageView and two TextViews, exposed as iconView,
 * primaryText and secondaryText. They are found by two literal IDs and R.id.value, and bind throws
 * naming the first ID not found.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;

public final class ItemContactInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView iconView;
    public final TextView primaryText;
    public final TextView secondaryText;

    /**
     * The root is the last parameter here, and bind passes it after the three children.
     */
    public ItemContactInfoBinding(ImageView imageView, TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        this.rootView = constraintLayout;
        this.iconView = imageView;
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    public static ItemContactInfoBinding bind(View view) {
        // i starts at a literal ID, and getResourceName still turns it into a resource name if
        // that lookup fails.
        int i = 2131297010;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297010);
        if (imageView != null) {
            i = 2131297677;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297677);
            if (textView != null) {
                i = R.id.value;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.value);
                if (textView2 != null) {
                    // The root is cast to ConstraintLayout only after all three children are
                    // found.
                    return new ItemContactInfoBinding(imageView, textView, textView2, (ConstraintLayout) view);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds a MaterialCardView header that serves as both root and cardView, with one required title
 * TextView; bind throws naming R.id.title if it is absent.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFaqsHeaderBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final MaterialCardView cardView;
    public final TextView title;

    public ItemFaqsHeaderBinding(MaterialCardView materialCardView, MaterialCardView materialCardView2, TextView textView) {
        this.rootView = materialCardView;
        this.cardView = materialCardView2;
        this.title = textView;
    }

    public static ItemFaqsHeaderBinding bind(View view) {
        // The cast comes before the lookup, so a root of another type fails with
        // ClassCastException even when the title exists.
        MaterialCardView materialCardView = (MaterialCardView) view;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
        if (textView != null) {
            // The same card is passed twice, so cardView and rootView are one object.
            return new ItemFaqsHeaderBinding(materialCardView, materialCardView, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.title)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

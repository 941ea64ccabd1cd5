/*
 * Holds the single product card view of a list item, found by id under a FrameLayout root. bind
 * throws NullPointerException naming the id when the card is absent.
 */
package com.app.app_substitution.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.app_substitution.R;
import com.app.features.substitution.views.SubstitutionProductCardView;

public final class SubsProductItemViewLayoutBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final SubstitutionProductCardView productCard;

    public SubsProductItemViewLayoutBinding(FrameLayout rootView, SubstitutionProductCardView productCard) {
        this.rootView = rootView;
        this.productCard = productCard;
    }

    public static SubsProductItemViewLayoutBinding bind(View rootView) {
        int id = R.id.productCard;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself; the cast expects the view found there to be a SubstitutionProductCardView.
        SubstitutionProductCardView productCard = (SubstitutionProductCardView) ViewBindings.findChildViewById(rootView, id);
        if (productCard == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root must be a FrameLayout, or this cast throws ClassCastException even though the
        // card was found.
        return new SubsProductItemViewLayoutBinding((FrameLayout) rootView, productCard);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a layout that is a single ExpandableTextView, stored as both rootView and
 * expandableTextView; getContentText returns that same view.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.features.faqs.ExpandableTextView;

public final class ItemFaqsContentBinding implements ViewBinding {
    public final ExpandableTextView rootView;
    public final ExpandableTextView expandableTextView;

    public ItemFaqsContentBinding(ExpandableTextView expandableTextView, ExpandableTextView expandableTextView2) {
        this.rootView = expandableTextView;
        this.expandableTextView = expandableTextView2;
    }

    public static ItemFaqsContentBinding bind(View view) {
        // No child lookup happens; null throws NullPointerException naming rootView, and any other
        // view is cast directly.
        if (view != null) {
            ExpandableTextView expandableTextView = (ExpandableTextView) view;
            return new ItemFaqsContentBinding(expandableTextView, expandableTextView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Returns the same object as getRoot, typed as ExpandableTextView.
     */
    public ExpandableTextView getContentText() {
        return this.expandableTextView;
    }
}

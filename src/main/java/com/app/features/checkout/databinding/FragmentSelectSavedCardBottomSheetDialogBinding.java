/*
 * Binds a ConstraintLayout root that holds an EpoxyRecyclerView and a TextView. bind finds the
 * recycler view first and the text view second, then builds the binding with both.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentSelectSavedCardBottomSheetDialogBinding implements ViewBinding {

    public final EpoxyRecyclerView cardsRecyclerView;

    public final TextView headerText;

    public final ConstraintLayout root;

    public FragmentSelectSavedCardBottomSheetDialogBinding(ConstraintLayout constraintLayout, EpoxyRecyclerView epoxyRecyclerView, TextView textView) {
        this.root = constraintLayout;
        this.cardsRecyclerView = epoxyRecyclerView;
        this.headerText = textView;
    }

    public static FragmentSelectSavedCardBottomSheetDialogBinding bind(View view) {
        // id is reassigned before each lookup, so a missing TextView leaves 2131297611 for the
        // message. A missing recycler view stops the walk before the TextView is tried.
        int id = 2131297400;
        EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(view, 2131297400);
        if (epoxyRecyclerView != null) {
            id = 2131297611;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297611);
            if (textView != null) {
                // The root is cast to ConstraintLayout only after both children are found, so a
                // wrong root type shows up as ClassCastException rather than as the missing-view
                // error.
                return new FragmentSelectSavedCardBottomSheetDialogBinding((ConstraintLayout) view, epoxyRecyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Binds a ConstraintLayout root holding two required AppCompatTextViews, queAns and question; bind
 * finds them by ID and throws naming the first one missing.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.example.app_help.R;

public final class ExpandableTextViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatTextView queAns;
    public final AppCompatTextView question;

    /**
     * The first text view is queAns and the second question, matching the lookup order in bind.
     */
    public ExpandableTextViewBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.queAns = appCompatTextView;
        this.question = appCompatTextView2;
    }

    public static ExpandableTextViewBinding bind(View view) {
        // i is updated before each lookup so the exception names the view not found, for example
        // R.id.question when only queAns exists.
        int i = R.id.queAns;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.queAns);
        if (appCompatTextView != null) {
            i = R.id.question;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.question);
            if (appCompatTextView2 != null) {
                return new ExpandableTextViewBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

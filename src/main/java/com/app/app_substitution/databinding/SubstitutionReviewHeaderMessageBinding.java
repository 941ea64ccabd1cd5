/*
 * Wraps a layout whose root is itself the message TextView, so rootView and messageText are the
 * same view, and getRoot returns it typed as TextView.
 */
package com.app.app_substitution.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SubstitutionReviewHeaderMessageBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView messageText;

    public SubstitutionReviewHeaderMessageBinding(TextView rootView, TextView messageText) {
        this.rootView = rootView;
        this.messageText = messageText;
    }

    public static SubstitutionReviewHeaderMessageBinding bind(View rootView) {
        // A null root throws NullPointerException naming rootView; a root that is not a TextView
        // throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView messageText = (TextView) rootView;
        return new SubstitutionReviewHeaderMessageBinding(messageText, messageText);
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }
}

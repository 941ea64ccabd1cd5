/*
 * Binds a title view whose layout root is a single TextView. bind stores that one view both as the
 * root and as subtitle, so the two fields name the same TextView.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class AboutTitleBinding implements ViewBinding {
    public final TextView getRoot;
    public final TextView subtitle;

    public AboutTitleBinding(TextView textView, TextView textView2) {
        this.getRoot = textView;
        this.subtitle = textView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView instead of returning a
     * binding.
     */
    public static AboutTitleBinding bind(View view) {
        if (view != null) {
            TextView textView = (TextView) view;
            return new AboutTitleBinding(textView, textView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

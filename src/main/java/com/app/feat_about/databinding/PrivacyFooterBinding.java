/*
 * Binds a privacy footer whose root is a single TextView with no children. bind casts the given
 * view, and getRoot returns it.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class PrivacyFooterBinding implements ViewBinding {
    public final TextView getRoot;

    public PrivacyFooterBinding(TextView textView) {
        this.getRoot = textView;
    }

    /**
     * A null view throws NullPointerException with the message rootView instead of returning a
     * binding.
     */
    public static PrivacyFooterBinding bind(View view) {
        if (view != null) {
            return new PrivacyFooterBinding((TextView) view);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

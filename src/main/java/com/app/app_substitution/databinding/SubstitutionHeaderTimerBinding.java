/*
 * Wraps a layout whose only view is a TextView timer, so the root and tvTimer are one and the same
 * object.
 */
package com.app.app_substitution.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SubstitutionHeaderTimerBinding implements ViewBinding {
    public final TextView rootView;
    public final TextView tvTimer;

    public SubstitutionHeaderTimerBinding(TextView rootView, TextView tvTimer) {
        this.rootView = rootView;
        this.tvTimer = tvTimer;
    }

    /** The layout's root is the timer text itself. */
    public static SubstitutionHeaderTimerBinding bind(View rootView) {
        // A null root throws here, naming rootView; a root that is not a TextView fails the cast
        // just below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        TextView tvTimer = (TextView) rootView;
        return new SubstitutionHeaderTimerBinding(tvTimer, tvTimer);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

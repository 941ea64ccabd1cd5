/*
 * Binds an installment-plan spinner layout whose root is a single TextView with no other views.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

public final class SpinnerInstallmentPlanBinding implements ViewBinding {

    public final TextView rootView;

    public SpinnerInstallmentPlanBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static SpinnerInstallmentPlanBinding bind(View rootView) {
        // The cast throws ClassCastException if the root is not a TextView; null throws
        // NullPointerException.
        if (rootView != null) {
            return new SpinnerInstallmentPlanBinding((TextView) rootView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

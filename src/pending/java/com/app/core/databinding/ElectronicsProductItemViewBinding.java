/*
 * Wraps a layout whose root is itself an ElectronicsProductView, exposing that single instance
 * both through getRoot and as the productView field, so no child lookup is needed.
 */
package com.app.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.ui.ElectronicsProductView;

public final class ElectronicsProductItemViewBinding implements ViewBinding {
    public final ElectronicsProductView rootView;
    public final ElectronicsProductView productView;

    public ElectronicsProductItemViewBinding(ElectronicsProductView rootView, ElectronicsProductView productView) {
        this.rootView = rootView;
        this.productView = productView;
    }

    /**
     * A null root throws NullPointerException with message rootView; a root of any other class
     * fails at the cast with ClassCastException.
     */
    public static ElectronicsProductItemViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ElectronicsProductView productView = (ElectronicsProductView) rootView;
        return new ElectronicsProductItemViewBinding(productView, productView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

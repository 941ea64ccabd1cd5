/*
 * Wraps a layout whose root is itself a ProductView, handing that same instance out both as the
 * result of getRoot and as the productView field.
 */
package com.app.core.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.app.ui.ProductView;

public final class ProductItemViewBinding implements ViewBinding {
    public final ProductView rootView;
    public final ProductView productView;

    public ProductItemViewBinding(ProductView rootView, ProductView productView) {
        this.rootView = rootView;
        this.productView = productView;
    }

    /**
     * Rejects null with a NullPointerException naming rootView; a root of any other class fails at
     * the cast with ClassCastException.
     */
    public static ProductItemViewBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        ProductView productView = (ProductView) rootView;
        return new ProductItemViewBinding(productView, productView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

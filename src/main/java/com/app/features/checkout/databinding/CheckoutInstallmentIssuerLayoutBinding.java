/*
 * Binds a layout whose root is itself an AppRadioCard. bind rejects a null view, casts it and
 * builds the binding without looking up any children.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.ui.AppRadioCard;

public final class CheckoutInstallmentIssuerLayoutBinding implements ViewBinding {

    public final AppRadioCard primaryCard;

    public final AppRadioCard secondaryCard;

    public CheckoutInstallmentIssuerLayoutBinding(AppRadioCard appRadioCard, AppRadioCard appRadioCard2) {
        this.primaryCard = appRadioCard;
        this.secondaryCard = appRadioCard2;
    }

    public static CheckoutInstallmentIssuerLayoutBinding bind(View view) {
        // A null view throws NullPointerException with the message rootView before the cast is
        // tried.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        AppRadioCard appRadioCard = (AppRadioCard) view;
        return new CheckoutInstallmentIssuerLayoutBinding(appRadioCard, appRadioCard);
    }

    /**
     * getRoot returns primaryCard, which bind always sets to the root view.
     */
    @Override
    public final View getRoot() {
        return this.primaryCard;
    }
}

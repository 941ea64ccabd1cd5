/*
 * Binds a ConstraintLayout root that holds two AppRadioCards and a TextView. bind finds all three
 * in order, keeps the two cards and only checks that the TextView exists.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.AppRadioCard;

public final class DeliveryTimeLayoutBinding implements ViewBinding {

    public final AppRadioCard expressCard;

    public final AppRadioCard standardCard;

    public final ConstraintLayout root;

    /**
     * The first card found becomes standardCard and the second becomes expressCard; bind passes
     * them in that order.
     */
    public DeliveryTimeLayoutBinding(ConstraintLayout constraintLayout, AppRadioCard appRadioCard, AppRadioCard appRadioCard2) {
        this.root = constraintLayout;
        this.standardCard = appRadioCard;
        this.expressCard = appRadioCard2;
    }

    public static DeliveryTimeLayoutBinding bind(View view) {
        // id follows the lookup in progress, so the exception names the first view that is
        // missing. For example, if both cards are found but the TextView is not, id is 2131297651.
        int id = 2131297201;
        AppRadioCard appRadioCard = (AppRadioCard) ViewBindings.findChildViewById(view, 2131297201);
        if (appRadioCard != null) {
            id = 2131297421;
            AppRadioCard appRadioCard2 = (AppRadioCard) ViewBindings.findChildViewById(view, 2131297421);
            if (appRadioCard2 != null) {
                id = 2131297651;
                if (((TextView) ViewBindings.findChildViewById(view, 2131297651)) != null) {
                    // The root is cast to ConstraintLayout only after all three lookups succeed.
                    return new DeliveryTimeLayoutBinding((ConstraintLayout) view, appRadioCard, appRadioCard2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

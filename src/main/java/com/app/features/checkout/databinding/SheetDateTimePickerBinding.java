/*
 * Binds a date-time picker sheet whose root is an Epoxy RecyclerView, stored as both rootView and
 * list.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class SheetDateTimePickerBinding implements ViewBinding {

    public final EpoxyRecyclerView list;

    public final EpoxyRecyclerView rootView;

    public SheetDateTimePickerBinding(EpoxyRecyclerView rootView, EpoxyRecyclerView list) {
        this.rootView = rootView;
        this.list = list;
    }

    public static SheetDateTimePickerBinding bind(View rootView) {
        // Null throws NullPointerException with the message rootView; a root of any other type
        // throws ClassCastException on the cast.
        if (rootView != null) {
            EpoxyRecyclerView epoxyRecyclerView = (EpoxyRecyclerView) rootView;
            return new SheetDateTimePickerBinding(epoxyRecyclerView, epoxyRecyclerView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

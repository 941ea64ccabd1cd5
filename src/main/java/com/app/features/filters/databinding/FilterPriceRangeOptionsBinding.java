/*
 * Binds a price range filter layout: a ConstraintLayout holding a group, an icon, a RangeSlider
 * and two EditField inputs. bind checks seven children in a fixed order and returns a binding only
 * when all of them are present. A guideline and one TextView are required but not stored. The
 * first missing child stops the chain, and its resource name goes into the NullPointerException
 * message.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.google.android.material.slider.RangeSlider;

public final class FilterPriceRangeOptionsBinding implements ViewBinding {

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final EditField maxField;

    @NonNull
    public final EditField minField;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RangeSlider priceSlider;

    /**
     * The argument order differs from the order the fields are declared in; bind passes group,
     * icon, slider, minField and then maxField.
     */
    public FilterPriceRangeOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull Group group, @NonNull ImageView icon, @NonNull RangeSlider priceSlider, @NonNull EditField minField, @NonNull EditField maxField) {
        this.rootView = rootView;
        this.group = group;
        this.icon = icon;
        this.priceSlider = priceSlider;
        this.minField = minField;
        this.maxField = maxField;
    }

    @NonNull
    public static FilterPriceRangeOptionsBinding bind(@NonNull View rootView) {
        // The guideline is looked up only to confirm that it exists; it is never passed to the
        // constructor.
        int i = 2131296752;
        if (((Guideline) ViewBindings.findChildViewById(rootView, 2131296752)) != null) {
            i = 2131296846;
            Group group = (Group) ViewBindings.findChildViewById(rootView, 2131296846);
            if (group != null) {
                i = 2131297023;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, 2131297023);
                if (icon != null) {
                    i = 2131297304;
                    RangeSlider priceSlider = (RangeSlider) ViewBindings.findChildViewById(rootView, 2131297304);
                    if (priceSlider != null) {
                        // minField and maxField are separate lookups; if minField is present but
                        // maxField is missing, i holds maxField's ID when the throw runs.
                        i = 2131297685;
                        EditField minField = (EditField) ViewBindings.findChildViewById(rootView, 2131297685);
                        if (minField != null) {
                            i = 2131297688;
                            EditField maxField = (EditField) ViewBindings.findChildViewById(rootView, 2131297688);
                            if (maxField != null) {
                                i = 2131297748;
                                // This TextView must exist for bind to succeed, but it is not kept
                                // in the binding.
                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131297748)) != null) {
                                    return new FilterPriceRangeOptionsBinding((ConstraintLayout) rootView, group, icon, priceSlider, minField, maxField);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

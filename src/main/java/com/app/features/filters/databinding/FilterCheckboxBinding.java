/*
 * Binds a LinearLayout row that holds a SwitchMaterial and a TextView label. bind finds the switch
 * first and the label second. If either is missing, it throws a NullPointerException naming the
 * resource of whichever lookup failed first.
 */
package com.app.features.filters.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FilterCheckboxBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SwitchMaterial toggleSwitch;

    /**
     * Takes the switch before the label, which is the order bind passes them in.
     */
    public FilterCheckboxBinding(@NonNull LinearLayout rootView, @NonNull SwitchMaterial toggleSwitch, @NonNull TextView label) {
        this.rootView = rootView;
        this.toggleSwitch = toggleSwitch;
        this.label = label;
    }

    @NonNull
    public static FilterCheckboxBinding bind(@NonNull View rootView) {
        // i is updated before each lookup, so the thrown message names the view that was not
        // found; when both views are present, the method returns before it reaches the throw.
        int i = 2131296628;
        SwitchMaterial toggleSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, 2131296628);
        if (toggleSwitch != null) {
            i = 2131297550;
            TextView label = (TextView) ViewBindings.findChildViewById(rootView, 2131297550);
            if (label != null) {
                // The cast throws ClassCastException if the root view is not a LinearLayout.
                return new FilterCheckboxBinding((LinearLayout) rootView, toggleSwitch, label);
            }
        }
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // K2.a_2
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

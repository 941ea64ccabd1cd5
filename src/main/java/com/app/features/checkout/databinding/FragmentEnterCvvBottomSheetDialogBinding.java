/*
 * Binds a layout rooted in a ConstraintLayout to a LoadingButton, an EditField, an ImageView and
 * two TextViews. bind checks six child IDs in sequence and keeps five of them. The sixth is only
 * confirmed to exist. A local variable tracks the ID in progress, so the single exception names
 * the first missing child. Only after every check passes does it construct the binding, whose
 * public fields give callers direct access to those views.
 */
package com.app.features.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class FragmentEnterCvvBottomSheetDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView cardIcon;
    public final EditField cvvField;
    public final TextView subtitleText;
    public final LoadingButton submitButton;
    public final TextView titleText;

    /**
     * Parameters put the button and field before the icon and texts; subtitleText and titleText
     * share a type, so swapping them compiles but binds the wrong views.
     */
    public FragmentEnterCvvBottomSheetDialogBinding(
            ConstraintLayout rootView,
            LoadingButton submitButton,
            EditField cvvField,
            ImageView cardIcon,
            TextView subtitleText,
            TextView titleText
    ) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.cvvField = cvvField;
        this.cardIcon = cardIcon;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static FragmentEnterCvvBottomSheetDialogBinding bind(View rootView) {
        // id tracks the current lookup; for example, if the button and field are found but the
        // unkept ImageView is absent, id stays at the third value and the throw reports that
        // resource.
        int id = 2131296559;
        // The LoadingButton and EditField casts assume those classes sit at these IDs; a different
        // view class there throws ClassCastException instead of the missing-view message.
        LoadingButton submitButton = (LoadingButton) ViewBindings.findChildViewById(rootView, 2131296559);
        if (submitButton != null) {
            id = 2131296820;
            EditField cvvField = (EditField) ViewBindings.findChildViewById(rootView, 2131296820);
            if (cvvField != null) {
                id = 2131296936;
                // Only checked for presence, not kept as a field
                if (((ImageView) ViewBindings.findChildViewById(rootView, 2131296936)) != null) {
                    id = 2131296990;
                    ImageView cardIcon = (ImageView) ViewBindings.findChildViewById(rootView, 2131296990);
                    if (cardIcon != null) {
                        id = 2131297617;
                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297617);
                        if (subtitleText != null) {
                            id = 2131297757;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297757);
                            if (titleText != null) {
                                // Reached only after all six lookups return non-null; the root is
                                // cast to ConstraintLayout here.
                                return new FragmentEnterCvvBottomSheetDialogBinding(
                                        (ConstraintLayout) rootView,
                                        submitButton,
                                        cvvField,
                                        cardIcon,
                                        subtitleText,
                                        titleText
                                );
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

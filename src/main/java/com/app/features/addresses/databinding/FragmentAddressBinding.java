/*
 * Binds the address form layout, a NestedScrollView root with nineteen required child views, of
 * which seventeen are kept in fields. bind looks the children up one by one by resource ID, stops
 * at the first that is absent and throws a NullPointerException carrying that resource's name. The
 * root is cast partway through the chain. getRoot returns the scroll view, and callers reach each
 * form control through its public field.
 */
package com.app.features.addresses.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBindings;

import com.app.ui.AppSpinner;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for the address form. The NestedScrollView root is stored twice, as scrollView and
 * contentScrollView.
 */
public final class FragmentAddressBinding implements ViewBinding {
    /**
     * getRoot returns this field, and bind fills it with the root view after casting it to
     * NestedScrollView.
     */
    public final NestedScrollView scrollView;

    /**
     * First of the three AppSpinner children, found by the first lookup in bind.
     */
    public final AppSpinner spinner;
    /**
     * The form's LoadingButton, required as the second lookup in bind.
     */
    public final LoadingButton saveButton;
    public final MaterialCheckBox defaultCheckBox;
    /**
     * spinner1 and spinner2 are separate AppSpinner children, looked up fourth and fifth.
     */
    public final AppSpinner spinner1;
    public final AppSpinner spinner2;
    /**
     * The only MaterialButton child, and a missing one stops bind at the sixth lookup.
     */
    public final MaterialButton deleteButton;
    /**
     * The eight EditField fields that follow are looked up consecutively, seventh through
     * fourteenth, in this same order.
     */
    public final EditField firstNameField;
    public final EditField lastNameField;
    public final EditField streetField;
    public final EditField cityField;
    public final EditField stateField;
    public final EditField postcodeField;
    public final EditField phoneField;
    public final EditField emailField;
    /**
     * Filled from the sixteenth lookup. The ImageView found just before it is required but has no
     * field.
     */
    public final ImageView imageView;
    /**
     * Looked up seventeenth, the last child found before the root is cast.
     */
    public final FragmentContainerView fragmentContainer;
    /**
     * Assigned from the cast made after the fragment container lookup, before the last two
     * children are checked.
     */
    public final NestedScrollView contentScrollView;
    /**
     * Filled by the final lookup. The TextView found just before it is required but not stored.
     */
    public final TextView titleText;

    /**
     * Arguments must follow this exact order. Several share a type, so swapping spinners or
     * EditFields would compile yet bind the wrong views.
     */
    public FragmentAddressBinding(
        NestedScrollView scrollView,
        AppSpinner spinner,
        LoadingButton saveButton,
        MaterialCheckBox defaultCheckBox,
        AppSpinner spinner1,
        AppSpinner spinner2,
        MaterialButton deleteButton,
        EditField firstNameField,
        EditField lastNameField,
        EditField streetField,
        EditField cityField,
        EditField stateField,
        EditField postcodeField,
        EditField phoneField,
        EditField emailField,
        ImageView imageView,
        FragmentContainerView fragmentContainer,
        NestedScrollView contentScrollView,
        TextView titleText
    ) {
        // The constructor checks nothing, and bind is where each child is verified non-null.
        this.scrollView = scrollView;

        this.spinner = spinner;
        this.saveButton = saveButton;
        this.defaultCheckBox = defaultCheckBox;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.deleteButton = deleteButton;
        this.firstNameField = firstNameField;
        this.lastNameField = lastNameField;
        this.streetField = streetField;
        this.cityField = cityField;
        this.stateField = stateField;
        this.postcodeField = postcodeField;
        this.phoneField = phoneField;
        this.emailField = emailField;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.contentScrollView = contentScrollView;
        this.titleText = titleText;
    }

    /**
     * Returns the NestedScrollView passed first to the constructor, which bind sets to the layout
     * root.
     */
    @Override
    public final View getRoot() {
        return this.scrollView;
    }

    /**
     * Each lookup runs only when all earlier ones succeeded, and a null result drops out of the
     * nesting to the shared throw at the end.
     */
    public static FragmentAddressBinding bind(View rootView) {
        // viewId is reassigned before every lookup, so when the throw is reached it holds the ID
        // of the view that returned null.
        int viewId = 2131296508;

        // Each found view is cast to its expected type, and a view of another type throws
        // ClassCastException instead of the missing-view error.
        AppSpinner spinner = (AppSpinner) ViewBindings.findChildViewById(rootView, viewId);
        // IDs rise with each lookup, so if several views are missing the reported one is the
        // lowest-numbered.
        if (spinner != null) {
            viewId = 2131296580;
            LoadingButton saveButton = (LoadingButton) ViewBindings.findChildViewById(rootView, viewId);
            if (saveButton != null) {
                viewId = 2131296617;
                MaterialCheckBox defaultCheckBox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, viewId);
                if (defaultCheckBox != null) {
                    viewId = 2131296638;
                    AppSpinner spinner1 = (AppSpinner) ViewBindings.findChildViewById(rootView, viewId);
                    if (spinner1 != null) {
                        viewId = 2131296751;
                        AppSpinner spinner2 = (AppSpinner) ViewBindings.findChildViewById(rootView, viewId);
                        if (spinner2 != null) {
                            viewId = 2131296777;
                            // deleteButton is the last control checked before the eight EditField
                            // lookups.
                            MaterialButton deleteButton = (MaterialButton) ViewBindings.findChildViewById(rootView, viewId);
                            if (deleteButton != null) {
                                viewId = 2131296781;
                                EditField firstNameField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                if (firstNameField != null) {
                                    viewId = 2131296783;
                                    EditField lastNameField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                    if (lastNameField != null) {
                                        viewId = 2131296785;
                                        EditField streetField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                        if (streetField != null) {
                                            viewId = 2131296788;
                                            EditField cityField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                            if (cityField != null) {
                                                viewId = 2131296790;
                                                EditField stateField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                                // Example: if stateField is missing, the chain stops
                                                // here with viewId 2131296790, and firstNameField
                                                // through cityField, already found, are discarded.
                                                if (stateField != null) {
                                                    viewId = 2131296791;
                                                    EditField postcodeField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                                    if (postcodeField != null) {
                                                        viewId = 2131296793;
                                                        EditField phoneField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                                        if (phoneField != null) {
                                                            viewId = 2131296795;
                                                            // Fourteenth lookup. emailField ends the run of
                                                            // views the constructor takes before imageView.
                                                            EditField emailField = (EditField) ViewBindings.findChildViewById(rootView, viewId);
                                                            if (emailField != null) {
                                                                viewId = 2131296820;
                                                                // moreOptions must exist for bind to continue, yet
                                                                // it is not passed to the constructor.
                                                                ImageView moreOptions = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                if (moreOptions != null) {
                                                                    viewId = 2131297006;
                                                                    // Unlike moreOptions, imageView is kept and passed
                                                                    // as the sixteenth constructor argument.
                                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                                                                    if (imageView != null) {
                                                                        viewId = 2131297072;
                                                                        // Last child checked before the root cast, so a
                                                                        // missing container is reported before the root's
                                                                        // type is ever tested.
                                                                        FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, viewId);
                                                                        if (fragmentContainer != null) {
                                                                            // The cast sits between lookups, so a root that is
                                                                            // not a NestedScrollView throws ClassCastException
                                                                            // here even if labelText or titleText is also
                                                                            // missing.
                                                                            NestedScrollView contentScrollView = (NestedScrollView) rootView;
                                                                            viewId = 2131297669;
                                                                            // labelText is checked and then dropped, and its
                                                                            // absence alone makes bind throw with viewId
                                                                            // 2131297669.
                                                                            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                            if (labelText != null) {
                                                                                viewId = 2131297767;
                                                                                TextView titleText =
                                                                                    (TextView) ViewBindings.findChildViewById(rootView, viewId);
                                                                                // Reached only when all nineteen lookups and the
                                                                                // root cast have succeeded.
                                                                                if (titleText != null) {
                                                                                    // contentScrollView fills both the scrollView and the
                                                                                    // contentScrollView slots. imageView and fragmentContainer
                                                                                    // are passed in the order the constructor expects,
                                                                                    // after the fourteen form views.
                                                                                    return new FragmentAddressBinding(
                                                                                        contentScrollView,
                                                                                        spinner,
                                                                                        saveButton,
                                                                                        defaultCheckBox,
                                                                                        spinner1,
                                                                                        spinner2,
                                                                                        deleteButton,
                                                                                        firstNameField,
                                                                                        lastNameField,
                                                                                        streetField,
                                                                                        cityField,
                                                                                        stateField,
                                                                                        postcodeField,
                                                                                        phoneField,
                                                                                        emailField,
                                                                                        imageView,
                                                                                        fragmentContainer,
                                                                                        contentScrollView,
                                                                                        titleText
                                                                                    );
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Builds the message from the resource name of viewId, so it names the first missing view
        // rather than a bare number.
        String missingId = rootView.getResources().getResourceName(viewId);
        // Example: with every view present except saveButton, viewId is 2131296580 and the
        // exception names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a ScrollView form layout. bind checks fifteen children by resource ID in a fixed order and
 * keeps nine alongside the root: the submit LoadingButton, four EditField inputs and four
 * TextViews. The other six, two of them given by literal ID, are only tested for presence. The
 * first missing child stops the chain with a NullPointerException naming its resource.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;
import com.example.app_help.R;

public final class FragmentFormBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LoadingButton contactSubmit;
    public final TextView contactTitle;
    public final EditField nameField;
    public final EditField nicField;
    public final EditField phoneField;
    public final EditField problem;
    public final TextView subtitle;
    public final TextView welcomeText;
    public final TextView welcomeUsername;

    /**
     * Arguments arrive in bind's lookup order for the kept views; the EditFields are name, nic,
     * phone and problem, and the three trailing TextViews are subtitle, welcome text and welcome
     * username.
     */
    public FragmentFormBinding(ScrollView scrollView, LoadingButton loadingButton, TextView textView, EditField editField, EditField editField2, EditField editField3, EditField editField4, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = scrollView;
        this.contactSubmit = loadingButton;
        this.contactTitle = textView;
        this.nameField = editField;
        this.nicField = editField2;
        this.phoneField = editField3;
        this.problem = editField4;
        this.subtitle = textView2;
        this.welcomeText = textView3;
        this.welcomeUsername = textView4;
    }

    public static FragmentFormBinding bind(View view) {
        // i is reassigned before every lookup, so it always names the view being searched; for
        // example, with the first five present and nameField absent, i is R.id.nameField at the
        // throw.
        int i = R.id.contactSubmit;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, R.id.contactSubmit);
        if (loadingButton != null) {
            i = R.id.contactTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.contactTitle);
            if (textView != null) {
                i = R.id.email;
                // Checked for presence only; this view is not stored in the binding.
                if (((TextView) ViewBindings.findChildViewById(view, R.id.email)) != null) {
                    i = 2131296802;
                    // Looked up by literal ID and not cast, so a view of any type with that ID
                    // satisfies the check; it is not stored.
                    if (ViewBindings.findChildViewById(view, 2131296802) != null) {
                        i = R.id.message;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.message)) != null) {
                            i = R.id.nameField;
                            EditField editField = (EditField) ViewBindings.findChildViewById(view, R.id.nameField);
                            if (editField != null) {
                                i = R.id.nicField;
                                EditField editField2 = (EditField) ViewBindings.findChildViewById(view, R.id.nicField);
                                if (editField2 != null) {
                                    i = R.id.phoneField;
                                    EditField editField3 = (EditField) ViewBindings.findChildViewById(view, R.id.phoneField);
                                    if (editField3 != null) {
                                        i = R.id.problem;
                                        EditField editField4 = (EditField) ViewBindings.findChildViewById(view, R.id.problem);
                                        if (editField4 != null) {
                                            i = R.id.subtitle;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.subtitle);
                                            if (textView2 != null) {
                                                i = R.id.username;
                                                // Checked but not stored; the kept TextViews are
                                                // contactTitle, subtitle, welcomeText and
                                                // welcomeUsername.
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.username)) != null) {
                                                    i = 2131297269;
                                                    // Also looked up by literal ID but cast to TextView,
                                                    // so a view of another type with that ID fails with
                                                    // ClassCastException instead of the missing-view
                                                    // exception.
                                                    if (((TextView) ViewBindings.findChildViewById(view, 2131297269)) != null) {
                                                        i = R.id.welcomeText;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeText);
                                                        if (textView3 != null) {
                                                            i = R.id.welcomeUsername;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.welcomeUsername);
                                                            if (textView4 != null) {
                                                                i = R.id.welcomeUsername2;
                                                                // The last check; welcomeUsername2 is required but
                                                                // not stored.
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.welcomeUsername2)) != null) {
                                                                    // Reached only when all fifteen lookups succeed; the
                                                                    // root is cast to ScrollView, which throws
                                                                    // ClassCastException for a root of another type.
                                                                    return new FragmentFormBinding((ScrollView) view, loadingButton, textView, editField, editField2, editField3, editField4, textView2, textView3, textView4);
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
        // getResourceName resolves i to the resource's full name for the message, whether i came
        // from R.id or a literal.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

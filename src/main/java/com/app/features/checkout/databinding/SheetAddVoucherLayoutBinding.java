/*
 * Binds a voucher sheet: a ConstraintLayout root with a loading submit button, a voucher
 * EditField, an icon and a title. bind looks the four children up in order and throws naming the
 * first missing one. The constructor then also exposes the field's EditText and a second reference
 * to the button.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class SheetAddVoucherLayoutBinding implements ViewBinding {

    public final ImageView icon;

    public final ConstraintLayout rootView;

    public final LoadingButton submitButton;

    public final TextView title;

    public final EditField voucherField;

    /** The voucher field's text box and the submit button, under the names the sheet reads. */
    public final EditText editText;

    /**
     * Same object as submitButton; the constructor assigns both from one argument.
     */
    public final LoadingButton buttonLayout;

    public SheetAddVoucherLayoutBinding(ConstraintLayout rootView, LoadingButton submitButton, EditField voucherField, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.voucherField = voucherField;
        this.icon = icon;
        this.title = title;
        // This calls into the EditField during construction, so voucherField must be non-null;
        // bind guarantees that, and direct callers must as well.
        this.editText = voucherField.getEditText();
        this.buttonLayout = submitButton;
    }

    public static SheetAddVoucherLayoutBinding bind(View rootView) {
        // id2 holds the ID of each lookup in turn so the failure message names the missing view.
        int id2 = 2131296504;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(rootView, 2131296504);
        if (loadingButton != null) {
            // The root is cast as soon as the button is found, so a root that is not a
            // ConstraintLayout throws ClassCastException before the other lookups run.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id2 = 2131296797;
            EditField editField = (EditField) ViewBindings.findChildViewById(rootView, 2131296797);
            if (editField != null) {
                id2 = 2131296999;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131296999);
                if (imageView != null) {
                    id2 = 2131297767;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, 2131297767);
                    if (textView != null) {
                        return new SheetAddVoucherLayoutBinding(constraintLayout, loadingButton, editField, imageView, textView);
                    }
                }
            }
        }
        String strResourceName = rootView.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

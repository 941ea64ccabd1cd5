/*
 * Binds the cancel-reasons bottom sheet. bind makes ten lookups under a NestedScrollView root in a
 * fixed order and throws on the first missing child, naming its ID's resource. Six found views are
 * kept in fields, a ConstraintLayout and a TextView are only checked, and two included layouts go
 * to their own binding classes.
 */
package com.app.features.orders.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.app.core.databinding.DefaultErrorViewLayoutBinding;
import com.app.core.databinding.SelectDeliveryShimmerBinding;
import com.app.ui.EditField;
import com.app.ui.LoadingButton;

public final class CancelReasonsBottomSheetBinding implements ViewBinding {
    public final ViewFlipper contentFlipper;
    public final ImageView iconImage;
    public final EditField otherReasonInput;
    public final RadioGroup reasonsGroup;
    public final NestedScrollView rootView;
    public final LoadingButton submitButton;
    public final TextView titleLabel;

    /**
     * Arguments arrive in bind's lookup order; the first TextView found becomes titleLabel.
     */
    public CancelReasonsBottomSheetBinding(NestedScrollView nestedScrollView, EditField editField, TextView textView, RadioGroup radioGroup, ImageView imageView, LoadingButton loadingButton, ViewFlipper viewFlipper) {
        this.rootView = nestedScrollView;
        this.otherReasonInput = editField;
        this.titleLabel = textView;
        this.reasonsGroup = radioGroup;
        this.iconImage = imageView;
        this.submitButton = loadingButton;
        this.contentFlipper = viewFlipper;
    }

    public static CancelReasonsBottomSheetBinding bind(View view) {
        // i is set just before each lookup, so the throw after the nested checks names the first
        // missing child; once one check fails, no later lookup runs.
        int i = 2131296535;
        // This view only has to exist; it is not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296535)) != null) {
            i = 2131296659;
            EditField editField = (EditField) ViewBindings.findChildViewById(view, 2131296659);
            if (editField != null) {
                i = 2131296669;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296669);
                if (textView != null) {
                    i = 2131296822;
                    View findViewByIdRecursive = ViewBindings.findChildViewById(view, 2131296822);
                    if (findViewByIdRecursive != null) {
                        // The include is passed to DefaultErrorViewLayoutBinding.bind, and the
                        // returned binding is not stored.
                        DefaultErrorViewLayoutBinding.bind(findViewByIdRecursive);
                        i = 2131296860;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131296860);
                        if (radioGroup != null) {
                            i = 2131296969;
                            // This TextView must exist but is not kept, unlike the one found
                            // earlier.
                            if (((TextView) ViewBindings.findChildViewById(view, 2131296969)) != null) {
                                i = 2131296999;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296999);
                                if (imageView != null) {
                                    i = 2131297461;
                                    View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, 2131297461);
                                    if (findViewByIdRecursive2 != null) {
                                        // The second include is handled the same way, through
                                        // SelectDeliveryShimmerBinding.bind.
                                        SelectDeliveryShimmerBinding.bind(findViewByIdRecursive2);
                                        i = 2131297526;
                                        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131297526);
                                        if (loadingButton != null) {
                                            i = 2131297803;
                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, 2131297803);
                                            if (viewFlipper != null) {
                                                // The root is cast to NestedScrollView only here,
                                                // after all ten lookups pass; any other root type
                                                // throws ClassCastException.
                                                return new CancelReasonsBottomSheetBinding((NestedScrollView) view, editField, textView, radioGroup, imageView, loadingButton, viewFlipper);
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
        // Reached from any failed check; getResourceName turns i into a name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

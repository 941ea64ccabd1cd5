/*
 * Binds the order-rating bottom sheet. bind makes eighteen lookups under a NestedScrollView root,
 * one at a time in a fixed order, and throws on the first child that is missing. Fifteen of the
 * found views are kept in fields, one ConstraintLayout is only checked, and two included layouts
 * are passed to their own binding classes. The constructor's parameter order follows bind's lookup
 * order, not the order of the field declarations, so the two must be kept in step.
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
import com.google.android.material.slider.Slider;

public final class BottomSheetOrderRatingBinding implements ViewBinding {
    public final EditField commentInput;
    public final TextView counterLabel;
    public final ViewFlipper contentFlipper;
    public final TextView errorLabel;
    public final TextView footerLabel;
    public final TextView headerLabel;
    public final TextView hintLabel;
    public final ImageView iconImage;
    public final RadioGroup ratingGroup;
    public final Slider ratingSlider;
    public final TextView priceLabel;
    /**
     * The view given to bind, also returned by getRoot.
     */
    public final NestedScrollView rootView;
    public final LoadingButton submitButton;
    public final ImageView thumbImage;
    public final TextView titleLabel;
    public final TextView subtitleLabel;

    /**
     * Eight arguments share the type TextView, so the compiler cannot catch a swapped pair.
     * textView goes to titleLabel and textView2 to subtitleLabel. textView3 through textView8 go
     * to headerLabel, hintLabel, counterLabel, errorLabel, footerLabel and priceLabel, in that
     * order.
     */
    public BottomSheetOrderRatingBinding(NestedScrollView nestedScrollView, EditField editField, RadioGroup radioGroup, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, Slider slider, LoadingButton loadingButton, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, ViewFlipper viewFlipper) {
        this.rootView = nestedScrollView;
        this.commentInput = editField;
        this.ratingGroup = radioGroup;
        this.titleLabel = textView;
        this.subtitleLabel = textView2;
        this.thumbImage = imageView;
        this.iconImage = imageView2;
        this.ratingSlider = slider;
        this.submitButton = loadingButton;
        this.headerLabel = textView3;
        this.hintLabel = textView4;
        this.counterLabel = textView5;
        this.errorLabel = textView6;
        this.footerLabel = textView7;
        this.priceLabel = textView8;
        this.contentFlipper = viewFlipper;
    }

    public static BottomSheetOrderRatingBinding bind(View view) {
        // i is set just before each lookup, so the single throw at the end names the first missing
        // child. For example, if the RadioGroup is absent, i still holds the RadioGroup's ID, the
        // message names that ID's resource, and every later lookup is skipped.
        int i = 2131296535;
        // The ConstraintLayout only has to exist; it is not kept.
        if (((ConstraintLayout) ViewBindings.findChildViewById(view, 2131296535)) != null) {
            i = 2131296659;
            // Each found view stays in a local until the constructor call, and the next check is
            // nested inside, so a later lookup never runs once an earlier one fails.
            EditField editField = (EditField) ViewBindings.findChildViewById(view, 2131296659);
            if (editField != null) {
                i = 2131296660;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131296660);
                if (radioGroup != null) {
                    i = 2131296669;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131296669);
                    if (textView != null) {
                        i = 2131296822;
                        // Fetched as a plain View with no cast, then handed to the include's
                        // binding class.
                        View findViewByIdRecursive = ViewBindings.findChildViewById(view, 2131296822);
                        if (findViewByIdRecursive != null) {
                            // The found view is passed to DefaultErrorViewLayoutBinding.bind, and
                            // no field here keeps the returned binding.
                            DefaultErrorViewLayoutBinding.bind(findViewByIdRecursive);
                            i = 2131296969;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131296969);
                            if (textView2 != null) {
                                i = 2131296999;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296999);
                                if (imageView != null) {
                                    i = 2131297020;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131297020);
                                    if (imageView2 != null) {
                                        i = 2131297341;
                                        Slider slider = (Slider) ViewBindings.findChildViewById(view, 2131297341);
                                        if (slider != null) {
                                            i = 2131297461;
                                            View findViewByIdRecursive2 = ViewBindings.findChildViewById(view, 2131297461);
                                            if (findViewByIdRecursive2 != null) {
                                                // The second include is handled the same way,
                                                // through SelectDeliveryShimmerBinding.bind.
                                                SelectDeliveryShimmerBinding.bind(findViewByIdRecursive2);
                                                i = 2131297526;
                                                LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131297526);
                                                if (loadingButton != null) {
                                                    i = 2131297620;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131297620);
                                                    if (textView3 != null) {
                                                        i = 2131297657;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131297657);
                                                        if (textView4 != null) {
                                                            i = 2131297673;
                                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131297673);
                                                            if (textView5 != null) {
                                                                i = 2131297674;
                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131297674);
                                                                if (textView6 != null) {
                                                                    i = 2131297699;
                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131297699);
                                                                    if (textView7 != null) {
                                                                        i = 2131297778;
                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131297778);
                                                                        if (textView8 != null) {
                                                                            i = 2131297803;
                                                                            // The last lookup; the flipper is the final
                                                                            // constructor argument.
                                                                            ViewFlipper viewFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, 2131297803);
                                                                            if (viewFlipper != null) {
                                                                                // Reached only when all eighteen lookups succeed.
                                                                                // The root is cast to NestedScrollView, which throws
                                                                                // ClassCastException for any other root type.
                                                                                return new BottomSheetOrderRatingBinding((NestedScrollView) view, editField, radioGroup, textView, textView2, imageView, imageView2, slider, loadingButton, textView3, textView4, textView5, textView6, textView7, textView8, viewFlipper);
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
        // Reached from whichever check failed first; getResourceName turns the numeric ID in i
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

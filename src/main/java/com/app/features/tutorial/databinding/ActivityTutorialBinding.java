/*
 * Binds the tutorial screen layout. bind looks up eight required children of a given root by
 * resource ID in a fixed order. It either returns a binding that holds seven of them plus the root
 * cast to ConstraintLayout, or throws naming the first ID it could not find. The guideline is only
 * checked for presence and is not kept, and getRoot returns the root.
 */
package com.app.features.tutorial.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBindings;

import com.app.features.tutorial.R;
import com.google.android.material.button.MaterialButton;
import com.zhpan.indicator.IndicatorView;

public final class ActivityTutorialBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton nextButton;
    public final TextView tutorialDescription;
    public final TextView tutorialTitle;
    public final ImageView tutorialZoom;
    public final ViewPager2 viewPager;
    public final IndicatorView viewPagerIndicator;
    public final TextView viewPagerNext;

    /**
     * Parameters follow the order bind passes them; the two leading TextViews are description then
     * title, so swapping them in a call would mislabel the fields.
     */
    public ActivityTutorialBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, TextView textView, TextView textView2, ImageView imageView, ViewPager2 viewPager2, IndicatorView indicatorView, TextView textView3) {
        this.rootView = constraintLayout;
        this.nextButton = materialButton;
        this.tutorialDescription = textView;
        this.tutorialTitle = textView2;
        this.tutorialZoom = imageView;
        this.viewPager = viewPager2;
        this.viewPagerIndicator = indicatorView;
        this.viewPagerNext = textView3;
    }

    /**
     * i always holds the ID of the lookup in progress, so a failed check reports that view; for
     * example, if the title is missing, i equals R.id.tutorialTitle at the throw after the
     * guideline, button and description were found.
     */
    public static ActivityTutorialBinding bind(View view) {
        int i = R.id.guideline;
        // The guideline must exist even though the binding does not store it.
        if (((Guideline) ViewBindings.findChildViewById(view, R.id.guideline)) != null) {
            i = R.id.nextButton;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.nextButton);
            if (materialButton != null) {
                i = R.id.tutorialDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tutorialDescription);
                if (textView != null) {
                    i = R.id.tutorialTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tutorialTitle);
                    if (textView2 != null) {
                        i = R.id.tutorialZoom;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.tutorialZoom);
                        if (imageView != null) {
                            i = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                            if (viewPager2 != null) {
                                i = R.id.viewPagerIndicator;
                                IndicatorView indicatorView = (IndicatorView) ViewBindings.findChildViewById(view, R.id.viewPagerIndicator);
                                if (indicatorView != null) {
                                    i = R.id.viewPagerNext;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.viewPagerNext);
                                    if (textView3 != null) {
                                        // The root itself is cast, so a root that is not a
                                        // ConstraintLayout fails here with ClassCastException
                                        // after all children were found.
                                        return new ActivityTutorialBinding((ConstraintLayout) view, materialButton, textView, textView2, imageView, viewPager2, indicatorView, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}

/*
 * Binds the about screen, a ScrollView holding four CardTextImageView cards and three guideline
 * views. bind looks up each child by ID in a fixed order: the first through fourth card, then
 * guidelineEnd, guidelineStart and guidelineTop. It builds the binding only when all seven are
 * present. The guidelines are required, but no field keeps them; getRoot returns the ScrollView.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.app.feat_about.R;
import com.app.ui.CardTextImageView;

public final class FragmentAboutBinding implements ViewBinding {
    public final CardTextImageView firstCard;
    public final ScrollView getRoot;
    public final CardTextImageView fourthCard;
    public final CardTextImageView secondCard;
    public final CardTextImageView thirdCard;

    public FragmentAboutBinding(ScrollView scrollView, CardTextImageView cardTextImageView, CardTextImageView cardTextImageView2, CardTextImageView cardTextImageView3, CardTextImageView cardTextImageView4) {
        this.getRoot = scrollView;
        this.firstCard = cardTextImageView;
        this.secondCard = cardTextImageView2;
        this.thirdCard = cardTextImageView3;
        this.fourthCard = cardTextImageView4;
    }

    /**
     * i is set to each ID just before its lookup, so the first missing child decides the error.
     * For example, if the second card is absent, i is R.id.secondCard, the NullPointerException
     * carries that resource name, and the later views are never looked up.
     */
    public static FragmentAboutBinding bind(View view) {
        int i = R.id.firstCard;
        CardTextImageView cardTextImageView = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.firstCard);
        if (cardTextImageView != null) {
            i = R.id.secondCard;
            CardTextImageView cardTextImageView2 = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.secondCard);
            if (cardTextImageView2 != null) {
                i = R.id.thirdCard;
                CardTextImageView cardTextImageView3 = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.thirdCard);
                if (cardTextImageView3 != null) {
                    i = R.id.fourthCard;
                    CardTextImageView cardTextImageView4 = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.fourthCard);
                    if (cardTextImageView4 != null) {
                        i = R.id.guidelineEnd;
                        // The three guidelines are only tested for presence; their views are
                        // dropped once the check passes.
                        if (ViewBindings.findChildViewById(view, R.id.guidelineEnd) != null) {
                            i = R.id.guidelineStart;
                            if (ViewBindings.findChildViewById(view, R.id.guidelineStart) != null) {
                                i = R.id.guidelineTop;
                                if (ViewBindings.findChildViewById(view, R.id.guidelineTop) != null) {
                                    // The root is cast to ScrollView only here, after every one of
                                    // the seven lookups has passed.
                                    return new FragmentAboutBinding((ScrollView) view, cardTextImageView, cardTextImageView2, cardTextImageView3, cardTextImageView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

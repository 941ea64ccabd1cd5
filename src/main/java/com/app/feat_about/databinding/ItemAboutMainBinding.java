/*
 * Binds an about list item whose root is a CardTextImageView. bind stores that single view both as
 * the root and as secondCard, so the two fields refer to the same card.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.app.ui.CardTextImageView;

public final class ItemAboutMainBinding implements ViewBinding {
    public final CardTextImageView getRoot;
    public final CardTextImageView secondCard;

    public ItemAboutMainBinding(CardTextImageView cardTextImageView, CardTextImageView cardTextImageView2) {
        this.getRoot = cardTextImageView;
        this.secondCard = cardTextImageView2;
    }

    /**
     * A null view throws NullPointerException with the message rootView; any other view is cast to
     * CardTextImageView.
     */
    public static ItemAboutMainBinding bind(View view) {
        if (view != null) {
            CardTextImageView cardTextImageView = (CardTextImageView) view;
            return new ItemAboutMainBinding(cardTextImageView, cardTextImageView);
        }
        throw new NullPointerException("rootView");
    }

    @Override
    public final View getRoot() {
        return this.getRoot;
    }
}

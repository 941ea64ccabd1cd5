/*
 * Binds a card layout rooted in a ConstraintLayout to twelve named child views: two ImageViews,
 * seven TextViews and three separators held as plain View. bind looks up thirteen child IDs one
 * after another, nesting each lookup inside the success of the one before, and stops at the first
 * null. Before every lookup it records the ID in a local variable, so the single throw at the end
 * reports exactly which child was missing. Only a complete match reaches the constructor, which
 * stores each reference in a public final field.
 */
package com.app.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ElectronicsProductViewLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same View that was passed to bind, cast to ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final ImageView badge;
    public final TextView discountText;
    public final TextView oldPriceText;
    public final TextView priceText;
    public final TextView ratingText;
    /**
     * The three separators are typed as View, so their lookups need no cast and accept any view
     * class at those IDs.
     */
    public final View separatorBottom;
    public final View separatorMiddle;
    public final View separatorTop;
    public final TextView stockText;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final TextView titleText;

    /**
     * Parameter order differs from field declaration order: images first, then texts, then
     * separators. Seven arguments share TextView and three share View, so swapping two of them
     * still compiles but binds the wrong views; callers must follow this parameter order.
     */
    public ElectronicsProductViewLayoutBinding(
            ConstraintLayout rootView,
            ImageView badge,
            ImageView thumbnail,
            TextView discountText,
            TextView oldPriceText,
            TextView priceText,
            TextView ratingText,
            TextView stockText,
            TextView subtitleText,
            TextView titleText,
            View separatorBottom,
            View separatorMiddle,
            View separatorTop
    ) {
        this.rootView = rootView;
        this.badge = badge;
        this.thumbnail = thumbnail;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.priceText = priceText;
        this.ratingText = ratingText;
        this.stockText = stockText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.separatorBottom = separatorBottom;
        this.separatorMiddle = separatorMiddle;
        this.separatorTop = separatorTop;
    }

    public static ElectronicsProductViewLayoutBinding bind(View rootView) {
        // id always names the lookup in progress. For example, if badge and thumbnail are found
        // but the discountText lookup returns null, id still holds the third value and the
        // exception names that resource.
        int id = 2131296993;
        ImageView badge = (ImageView) ViewBindings.findChildViewById(rootView, 2131296993);
        if (badge != null) {
            id = 2131297004;
            // Each typed lookup casts before its null check; a null result passes the cast, but a
            // view of another class at that ID throws ClassCastException instead of reaching the
            // missing-view path.
            ImageView thumbnail = (ImageView) ViewBindings.findChildViewById(rootView, 2131297004);
            if (thumbnail != null) {
                id = 2131297645;
                TextView discountText = (TextView) ViewBindings.findChildViewById(rootView, 2131297645);
                if (discountText != null) {
                    id = 2131297668;
                    TextView oldPriceText = (TextView) ViewBindings.findChildViewById(rootView, 2131297668);
                    if (oldPriceText != null) {
                        id = 2131297685;
                        // Only checked for presence, not kept as a field
                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131297685)) != null) {
                            id = 2131297713;
                            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, 2131297713);
                            if (priceText != null) {
                                id = 2131297715;
                                TextView ratingText = (TextView) ViewBindings.findChildViewById(rootView, 2131297715);
                                if (ratingText != null) {
                                    id = 2131297716;
                                    TextView stockText = (TextView) ViewBindings.findChildViewById(rootView, 2131297716);
                                    if (stockText != null) {
                                        id = 2131297717;
                                        TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297717);
                                        if (subtitleText != null) {
                                            id = 2131297764;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131297764);
                                            if (titleText != null) {
                                                id = 2131297785;
                                                // Separators are fetched without a cast, matching
                                                // their View-typed fields.
                                                View separatorBottom = ViewBindings.findChildViewById(rootView, 2131297785);
                                                if (separatorBottom != null) {
                                                    id = 2131297786;
                                                    View separatorMiddle = ViewBindings.findChildViewById(rootView, 2131297786);
                                                    if (separatorMiddle != null) {
                                                        id = 2131297787;
                                                        View separatorTop = ViewBindings.findChildViewById(rootView, 2131297787);
                                                        if (separatorTop != null) {
                                                            // Reached only when all thirteen lookups returned
                                                            // non-null; the root is cast here, so a root that is
                                                            // not a ConstraintLayout throws ClassCastException
                                                            // rather than the missing-view error.
                                                            return new ElectronicsProductViewLayoutBinding(
                                                                    (ConstraintLayout) rootView,
                                                                    badge,
                                                                    thumbnail,
                                                                    discountText,
                                                                    oldPriceText,
                                                                    priceText,
                                                                    ratingText,
                                                                    stockText,
                                                                    subtitleText,
                                                                    titleText,
                                                                    separatorBottom,
                                                                    separatorMiddle,
                                                                    separatorTop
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
        // This is the only exit for a missing child; getResourceName turns the recorded numeric ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}

/*
 * Binds a ConstraintLayout root that holds card entry views. bind walks seventeen child ids in a
 * fixed order, keeps nine views (two buttons, four card entry views, an ImageView, a toggle and a
 * TextView) and only checks that the other eight exist. The first lookup that returns null stops
 * the walk, and its id names the NullPointerException. The class only casts the found views and
 * stores them in public fields.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.app.ui.LoadingButton;
import com.lannotix.fortpaymentsdk.views.CardCvvView;
import com.lannotix.fortpaymentsdk.views.CardExpiryView;
import com.lannotix.fortpaymentsdk.views.CardHolderNameView;
import com.lannotix.fortpaymentsdk.views.FortCardNumberView;
import com.lannotix.fortpaymentsdk.views.LannotixPayButton;

public final class FragmentDorteBexBinding implements ViewBinding {

    /**
     * Every field is set once by the constructor; when the binding is built through bind, none of
     * them is null.
     */
    public final CardCvvView cvvView;

    public final CardExpiryView expiryView;

    public final LoadingButton submitButton;

    public final AppCompatToggleButton saveCardToggle;

    public final LannotixPayButton lannotixPayButton;

    public final FortCardNumberView cardNumberView;

    public final CardHolderNameView cardHolderNameView;

    public final ConstraintLayout root;

    public final TextView errorText;

    public final ImageView cardIcon;

    /**
     * Parameters follow the lookup order, not the order the fields are declared in. bind passes
     * the found views by position, so reordering them here needs the same reordering in bind's
     * constructor call.
     */
    public FragmentDorteBexBinding(ConstraintLayout constraintLayout, LoadingButton loadingButton, LannotixPayButton lannotixPayButton, CardHolderNameView cardHolderNameView, FortCardNumberView fortCardNumberView, CardCvvView cardCvvView, CardExpiryView cardExpiryView, ImageView imageView, AppCompatToggleButton appCompatToggleButton, TextView textView) {
        this.root = constraintLayout;
        this.submitButton = loadingButton;
        this.lannotixPayButton = lannotixPayButton;
        this.cardHolderNameView = cardHolderNameView;
        this.cardNumberView = fortCardNumberView;
        this.cvvView = cardCvvView;
        this.expiryView = cardExpiryView;
        this.cardIcon = imageView;
        this.saveCardToggle = appCompatToggleButton;
        this.errorText = textView;
    }

    public static FragmentDorteBexBinding bind(View view) {
        // id holds the id being looked up. For example, if every view through the card number view
        // is found but the lookup for 2131296707 returns null, the exception names 2131296707.
        int id = 2131296572;
        LoadingButton loadingButton = (LoadingButton) ViewBindings.findChildViewById(view, 2131296572);
        if (loadingButton != null) {
            id = 2131296573;
            LannotixPayButton lannotixPayButton = (LannotixPayButton) ViewBindings.findChildViewById(view, 2131296573);
            if (lannotixPayButton != null) {
                id = 2131296606;
                CardHolderNameView cardHolderNameView = (CardHolderNameView) ViewBindings.findChildViewById(view, 2131296606);
                if (cardHolderNameView != null) {
                    id = 2131296608;
                    // This is a presence-only check: a TextView must exist under this id, but it
                    // is not kept. The same pattern repeats for several lookups below.
                    if (((TextView) ViewBindings.findChildViewById(view, 2131296608)) != null) {
                        id = 2131296609;
                        FortCardNumberView fortCardNumberView = (FortCardNumberView) ViewBindings.findChildViewById(view, 2131296609);
                        if (fortCardNumberView != null) {
                            id = 2131296707;
                            if (((TextView) ViewBindings.findChildViewById(view, 2131296707)) != null) {
                                id = 2131296708;
                                CardCvvView cardCvvView = (CardCvvView) ViewBindings.findChildViewById(view, 2131296708);
                                if (cardCvvView != null) {
                                    id = 2131296853;
                                    if (((TextView) ViewBindings.findChildViewById(view, 2131296853)) != null) {
                                        id = 2131296854;
                                        CardExpiryView cardExpiryView = (CardExpiryView) ViewBindings.findChildViewById(view, 2131296854);
                                        if (cardExpiryView != null) {
                                            id = 2131296886;
                                            if (((TextView) ViewBindings.findChildViewById(view, 2131296886)) != null) {
                                                id = 2131296915;
                                                // The two Guideline lookups are presence checks too;
                                                // a view of another type under either id fails the
                                                // cast with ClassCastException.
                                                if (((Guideline) ViewBindings.findChildViewById(view, 2131296915)) != null) {
                                                    id = 2131296916;
                                                    if (((Guideline) ViewBindings.findChildViewById(view, 2131296916)) != null) {
                                                        id = 2131297006;
                                                        // Only this ImageView is kept, as cardIcon; the next
                                                        // ImageView lookup is checked and then dropped.
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131297006);
                                                        if (imageView != null) {
                                                            id = 2131297014;
                                                            if (((ImageView) ViewBindings.findChildViewById(view, 2131297014)) != null) {
                                                                id = 2131297415;
                                                                if (((TextView) ViewBindings.findChildViewById(view, 2131297415)) != null) {
                                                                    id = 2131297416;
                                                                    AppCompatToggleButton appCompatToggleButton = (AppCompatToggleButton) ViewBindings.findChildViewById(view, 2131297416);
                                                                    if (appCompatToggleButton != null) {
                                                                        // This is the final lookup. Its TextView becomes
                                                                        // errorText, and the binding is built only after it
                                                                        // succeeds.
                                                                        id = 2131297767;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131297767);
                                                                        if (textView != null) {
                                                                            // The root is cast to ConstraintLayout only now,
                                                                            // after all seventeen lookups have passed.
                                                                            return new FragmentDorteBexBinding((ConstraintLayout) view, loadingButton, lannotixPayButton, cardHolderNameView, fortCardNumberView, cardCvvView, cardExpiryView, imageView, appCompatToggleButton, textView);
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
        // Every failed lookup ends here; getResourceName converts the last assigned id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * getRoot returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public final View getRoot() {
        return this.root;
    }
}

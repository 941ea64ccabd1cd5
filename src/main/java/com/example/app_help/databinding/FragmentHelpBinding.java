/*
 * Binds a ScrollView help screen with two CardTextImageView entries, contactUs and faqs. bind also
 * requires a child with R.id.textView but does not keep it.
 */
package com.example.app_help.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBindings;

import com.app.ui.CardTextImageView;
import com.example.app_help.R;

public final class FragmentHelpBinding implements ViewBinding {
    public final ScrollView rootView;
    public final CardTextImageView contactUs;
    public final CardTextImageView faqs;

    public FragmentHelpBinding(ScrollView scrollView, CardTextImageView cardTextImageView, CardTextImageView cardTextImageView2) {
        this.rootView = scrollView;
        this.contactUs = cardTextImageView;
        this.faqs = cardTextImageView2;
    }

    public static FragmentHelpBinding bind(View view) {
        int i = R.id.contactUs;
        // Lookups run contactUs, faqs, then textView, and i follows them so the exception names
        // the first one missing.
        CardTextImageView cardTextImageView = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.contactUs);
        if (cardTextImageView != null) {
            i = R.id.faqs;
            CardTextImageView cardTextImageView2 = (CardTextImageView) ViewBindings.findChildViewById(view, R.id.faqs);
            if (cardTextImageView2 != null) {
                i = R.id.textView;
                // Not cast, so a view of any type with this ID passes; only its presence matters.
                if (ViewBindings.findChildViewById(view, R.id.textView) != null) {
                    // The root is cast to ScrollView only after all three lookups succeed.
                    return new FragmentHelpBinding((ScrollView) view, cardTextImageView, cardTextImageView2);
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

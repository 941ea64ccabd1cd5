/*
 * Binds a list item laid out as a ConstraintLayout holding a label TextView and a WebView. bind
 * finds both children by ID and keeps them with the root, and getRoot returns the layout.
 */
package com.app.feat_about.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.app.feat_about.R;

public final class DynamicContentListItemBinding implements ViewBinding {
    public final ConstraintLayout getRoot;
    public final TextView label;
    public final WebView webView;

    public DynamicContentListItemBinding(ConstraintLayout constraintLayout, TextView textView, WebView webView2) {
        this.getRoot = constraintLayout;
        this.label = textView;
        this.webView = webView2;
    }

    /**
     * i always holds the ID being looked up, so a null result is reported by that ID's resource
     * name. For example, if label is found but webView is not, i is R.id.webView and the exception
     * names it.
     */
    public static DynamicContentListItemBinding bind(View view) {
        int i = R.id.label;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.label);
        if (textView != null) {
            i = R.id.webView;
            WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.webView);
            if (webView != null) {
                // The root is cast to ConstraintLayout only after both children have been found.
                return new DynamicContentListItemBinding((ConstraintLayout) view, textView, webView);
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

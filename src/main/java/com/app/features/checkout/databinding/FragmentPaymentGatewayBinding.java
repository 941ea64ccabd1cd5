/*
 * Binds a FrameLayout root that holds a WebView and a ProgressBar, and can also inflate that
 * layout itself. bind finds the WebView and then the ProgressBar, and throws naming the first one
 * that is missing.
 */
package com.app.features.checkout.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentPaymentGatewayBinding implements ViewBinding {

    public final ProgressBar progressBar;

    public final FrameLayout root;

    public final WebView webView;

    public FragmentPaymentGatewayBinding(FrameLayout frameLayout, WebView webView2, ProgressBar progressBar2) {
        this.root = frameLayout;
        this.webView = webView2;
        this.progressBar = progressBar2;
    }

    public static FragmentPaymentGatewayBinding bind(View view) {
        // If the WebView is found but the ProgressBar is not, id is 2131297049 when the throw
        // runs.
        int id = 2131296674;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, 2131296674);
        if (webView != null) {
            id = 2131297049;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131297049);
            if (progressBar != null) {
                return new FragmentPaymentGatewayBinding((FrameLayout) view, webView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static FragmentPaymentGatewayBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the root's layout_ attributes
        // are not applied and the caller must attach getRoot() to a container itself.
        return bind(inflater.inflate(com.app.features.checkout.R.layout.fragment_payment_gateway, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Gives typed access to a layout whose root is a LinearLayout holding one WebView. inflate builds
 * the layout, optionally attaches it, and hands the root to bind. bind finds the WebView by id,
 * throws when it is absent, and casts the root to LinearLayout.
 */
package com.lannotix.fortpaymentsdk.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.lannotix.fortpaymentsdk.AppResources;

public final class WebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  private WebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching gives the root parent-suited layout params; addView below
    // performs the single attachment.
    View root = inflater.inflate(AppResources.layout.webview, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewBinding bind(@NonNull View rootView) {
    int id = AppResources.ViewIds.webView;
    WebView webView = ViewBindings.findChildViewById(rootView, id);
    if (webView == null) {
      // The exception message names the missing id by its resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    } else {
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new WebviewBinding((LinearLayout) rootView, webView);
    }
  }
}

/*
 * Keeps a fixed RequestFactory plus two mutable Uri fields, image and deep link, which start out
 * null.
 */
package app.garvorio;

import android.net.Uri;

import app.api.mapping.RequestFactory;

public final class UriHolder {

    public final RequestFactory request;

    public Uri imageUri;

    public Uri deepLink;

    public UriHolder(RequestFactory request) {
        this.request = request;
    }
}

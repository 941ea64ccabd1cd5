// Stand-in for firebase-analytics ParametersBuilder: collects event parameters into a Bundle.
package com.google.firebase.analytics;

import android.os.Bundle;

public final class ParametersBuilder {
    private final Bundle bundle = new Bundle();

    public Bundle getBundle() {
        return bundle;
    }

    public void param(String key, String value) {
        bundle.putString(key, value);
    }
}

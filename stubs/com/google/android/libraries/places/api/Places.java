// Stand-in for com.google.android.libraries.places:places Places (3.3.0-3.5.0 not served; 6.x drags
// Compose 1.10 and Kotlin 2.4): records the initialization only, as there is no Places service here.
package com.google.android.libraries.places.api;

import android.content.Context;
import java.util.Locale;

public final class Places {
    private static boolean initialized;

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static synchronized void initialize(Context context, String apiKey, Locale locale) {
        initialized = true;
    }
}

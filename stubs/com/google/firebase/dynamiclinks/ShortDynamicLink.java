// Stand-in for firebase-dynamic-links ShortDynamicLink (not served).
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    Uri getShortLink();
}

/*
 * Singleton marker whose instances all compare equal, share one fixed hash and print as "Jvm".
 */
package app.coroutines2;

import app.util.CommonUtils;

public final class JvmPlatformMarker {

    public static final JvmPlatformMarker instance = new JvmPlatformMarker();

    @Override
    public final boolean equals(final Object another) {
        if (this == another) {
            return true;
        }
        // Any object of this class counts as equal, not just the shared instance, so a separately
        // constructed one still matches.
        if (!(another instanceof JvmPlatformMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every instance equals every
        // other.
        return 1051825272;
    }

    @Override
    public final String toString() {
        return "Jvm";
    }

}

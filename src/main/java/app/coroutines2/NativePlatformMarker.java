/*
 * Singleton marker whose instances all compare equal, share one fixed hash and print as "Native".
 */
package app.coroutines2;

import app.util.CommonUtils;

public final class NativePlatformMarker {

    public static final NativePlatformMarker instance = new NativePlatformMarker();

    @Override
    public final boolean equals(final Object another) {
        if (this == another) {
            return true;
        }
        // Any object of this class counts as equal, not just the shared instance, so a separately
        // constructed one still matches.
        if (!(another instanceof NativePlatformMarker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, since every instance equals every
        // other.
        return -1059277600;
    }

    @Override
    public final String toString() {
        return "Native";
    }

}

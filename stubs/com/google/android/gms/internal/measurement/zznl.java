// Stand-in for play-services-measurement internal class zznl (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zznl {
    public static long zza() { return 0L; }
}

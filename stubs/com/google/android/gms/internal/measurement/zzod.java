// Stand-in for play-services-measurement internal class zzod (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zzod {
    public static boolean zza() { return false; }
}

// Stand-in for play-services-measurement internal class zzok (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zzok {
    public static boolean zzb() { return false; }
}

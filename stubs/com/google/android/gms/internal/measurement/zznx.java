// Stand-in for play-services-measurement internal class zznx (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zznx {
    public static boolean zzb() { return false; }
}

// Stand-in for play-services-measurement internal class zzpu (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zzpu {
    public static boolean zzb() { return false; }
    public static boolean zzc() { return false; }
    public static boolean zzf() { return false; }
}

// Stand-in for play-services-measurement internal class zzpn (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

public final class zzpn {
    public static boolean zza() { return false; }
    public static boolean zzb() { return false; }
    public static boolean zze() { return false; }
    public static boolean zzh() { return false; }
    public static boolean zzk() { return false; }
    public static boolean zzl() { return false; }
}

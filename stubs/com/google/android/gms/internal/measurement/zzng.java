// Stand-in for play-services-measurement internal class zzng (obfuscated name of the build the app
// used, not served): feature-flag getters; each answers its plain default.
package com.google.android.gms.internal.measurement;

/**
 * Each getter returns a fixed false or zero, unlike the library, whose getters read configurable
 * flag values.
 */
public final class zzng {
    public static boolean zzaa() { return false; }
    public static boolean zzac() { return false; }
    public static boolean zzad() { return false; }
    public static long zzaf() { return 0L; }
    public static long zzag() { return 0L; }
    public static long zzai() { return 0L; }
    public static long zzak() { return 0L; }
    public static long zzao() { return 0L; }
    public static boolean zzap() { return false; }
    public static boolean zzaq() { return false; }
    public static boolean zzar() { return false; }
    public static boolean zzas() { return false; }
    public static boolean zzat() { return false; }
    public static boolean zzau() { return false; }
    public static boolean zzay() { return false; }
    public static boolean zzba() { return false; }
    public static boolean zzbb() { return false; }
    public static boolean zzbc() { return false; }
    public static boolean zzbd() { return false; }
    public static long zzc() { return 0L; }
    public static boolean zzf() { return false; }
    public static long zzh() { return 0L; }
    public static long zzj() { return 0L; }
    public static long zzl() { return 0L; }
    public static long zzm() { return 0L; }
    public static long zzp() { return 0L; }
    public static boolean zzr() { return false; }
    public static boolean zzt() { return false; }
    public static boolean zzu() { return false; }
    public static boolean zzx() { return false; }
    public static boolean zzy() { return false; }
}

// Stand-in for play-services-measurement internal class zzs (obfuscated name of the build the app
// used, not served): the log level enum.
package com.google.android.gms.internal.measurement;

public enum zzs { zza, zzb, zzc, zzd, zze }

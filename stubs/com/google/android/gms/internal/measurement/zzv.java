// Stand-in for play-services-measurement internal class zzv (obfuscated name of the build the app
// used, not served): the log sink interface.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String format, List<Object> args, boolean fromService, boolean isInternal);
}

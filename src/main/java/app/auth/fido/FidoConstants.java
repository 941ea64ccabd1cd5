/*
 * Fixes the version code at zero and, when the class loads, constructs one zzab and one zzaa.
 */
package app.auth.fido;

import com.google.android.gms.internal.fido.zzaa;
import com.google.android.gms.internal.fido.zzab;

public abstract class FidoConstants {
    public static final int VERSION_CODE;

    static {
        VERSION_CODE = 0;
        new zzab();
        new zzaa();
    }
}

// Stand-in for firebase-config's ConfigFetchHandler (no version served). b is the obfuscated
// continuation the code calls; it answers the fetch response unchanged.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigFetchHandler {
    public static Task<Object> b(FetchResponse response, ConfigContainer container) {
        return Tasks.forResult((Object) response);
    }

    public static class FetchResponse {
    }
}

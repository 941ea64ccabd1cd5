// Stand-in for com.google.firebase:firebase-config FirebaseRemoteConfig (no version served). c and d
// are the obfuscated task continuations the code calls: there is no server, so nothing new activates.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class FirebaseRemoteConfig {
    public static Task<Void> c(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    public static Task<Boolean> d(Task<?> fetched, Task<?> active) {
        return Tasks.forResult(false);
    }
}

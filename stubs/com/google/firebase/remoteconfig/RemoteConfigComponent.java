// Stand-in for firebase-config RemoteConfigComponent (no version served): hands out the one instance.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
    private final FirebaseRemoteConfig remoteConfig = new FirebaseRemoteConfig();

    public FirebaseRemoteConfig getDefault() {
        return remoteConfig;
    }
}

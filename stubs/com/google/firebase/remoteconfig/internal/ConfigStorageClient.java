// Stand-in for firebase-config's ConfigStorageClient (no version served): nothing is ever stored.
package com.google.firebase.remoteconfig.internal;

public class ConfigStorageClient {
    public ConfigContainer read() {
        return null;
    }
}

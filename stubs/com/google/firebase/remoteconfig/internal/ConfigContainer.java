// Stand-in for firebase-config's ConfigContainer (no version served): a fetched set of values.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}

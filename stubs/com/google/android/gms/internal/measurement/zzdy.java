// Stand-in for play-services-measurement internal class zzdy (obfuscated name of the build the app
// used, not served): an event record; nothing of it is read.
package com.google.android.gms.internal.measurement;

public final class zzdy {
}

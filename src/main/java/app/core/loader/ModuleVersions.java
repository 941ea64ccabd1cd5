/*
 * Mutable holder for a local version, a remote version and flags, all of which start at zero.
 */
package app.core.loader;

public final class ModuleVersions {
    public int localVersion = 0;
    public int remoteVersion = 0;
    public int flags = 0;
}

/*
 * Wraps another okio FileSystem and forwards every call to it unchanged, except that opening a
 * write sink first makes sure the target's directories exist.
 */
package app.cache2;

import okio.Path;
import okio.Sink;
import okio.ForwardingFileSystem;
import okio.FileSystem;

public final class CacheFileSystem extends ForwardingFileSystem {

    public CacheFileSystem(FileSystem constructorMarker) {
        super(constructorMarker);
    }

    // creates the parent directory before opening the sink
    @Override
    public final Sink sink(Path path, boolean mustCreate) throws java.io.IOException {
        // A root path has no parent, so nothing is created and the sink opens directly.
        Path parent = path.parent();
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}

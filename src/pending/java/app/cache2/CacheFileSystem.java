package app.cache2;

import app.io.FilePath;
import okio.Sink;
import app.io.ForwardingFileSystem;
import app.io.ConstructorMarker;

public final class CacheFileSystem extends ForwardingFileSystem {

    public CacheFileSystem(ConstructorMarker constructorMarker) {
        super(constructorMarker);
    }

    // creates the parent directory before opening the sink
    @Override
    public final Sink sink(FilePath path, boolean mustCreate) {
        FilePath parent = path.parent();
        // A path with no parent, such as a root, creates nothing.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}

/*
 * Creates the DiskLruCache from the builder's size cap, task runner, file system and directory,
 * and keeps the file system alongside it.
 */
package app.cache2;

import app.io.FilePath;
import app.io.ConstructorMarker;

import app.concurrent.ContextHolder;

public final class CacheResult {

    public final DiskLruCache cache;
    public final ConstructorMarker fileSystem;

    public CacheResult(long j, ContextHolder contextHolder, ConstructorMarker constructorMarker, FilePath directory) {
        this.fileSystem = constructorMarker;
        this.cache = new DiskLruCache(j, contextHolder, constructorMarker, directory);
    }
}

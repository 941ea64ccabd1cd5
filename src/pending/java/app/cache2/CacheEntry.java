/*
 * Tracks one cache key's state on disk: two clean files and two matching temporary files, their
 * lengths, whether the entry is readable or dirty, its current editor and how many snapshots are
 * open. edit returns a CacheSnapshot only when the entry is readable, has no editor, is not dirty
 * and every clean file still exists.
 */
package app.cache2;

import java.io.IOException;
import java.util.ArrayList;

import app.io.FilePath;

import app.qr.decode.Editor;

public final class CacheEntry {

    public boolean readable;
    public final long[] lengths;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public boolean dirty;
    public Editor currentEditor;
    public int openSnapshots;
    public final DiskLruCache cache;
    public final String key;

    public CacheEntry(DiskLruCache cache, String str) {
        this.cache = cache;
        this.key = str;
        cache.getClass();
        this.lengths = new long[2];
        cache.getClass();
        this.cleanFiles = new ArrayList(2);
        cache.getClass();
        this.dirtyFiles = new ArrayList(2);
        // For key "abc", the loop yields clean files "abc.0" and "abc.1" and dirty files
        // "abc.0.tmp" and "abc.1.tmp", all resolved in the cache directory.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        cache.getClass();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.cache.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.resolve(sb.toString()));
            // Truncating back to the length after the dot reuses the prefix "abc." for the next
            // index.
            sb.setLength(length);
        }
    }

    public final CacheSnapshot edit() {
        if (this.readable && this.currentEditor == null && !this.dirty) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            int i = 0;
            while (true) {
                DiskLruCache cache = this.cache;
                if (i >= size) {
                    // Each snapshot handed out raises the count; CacheSnapshot.close lowers it
                    // again.
                    this.openSnapshots++;
                    return new CacheSnapshot(cache, this);
                } else if (cache.fileSystem.exists((FilePath) arrayList.get(i))) {
                    i++;
                } else {
                    try {
                        // removeEntry may throw an IOException it does not declare
                        if (false) {
                            throw (IOException) null;
                        }
                        // A missing clean file makes the entry unusable, so the entry is dropped
                        // from the cache and no snapshot is returned.
                        cache.removeEntry(this);
                        return null;
                    } catch (IOException e) {
                        return null;
                    }
                }
            }
        } else {
            return null;
        }
    }
}

/*
 * A read handle on one cache entry; closing it releases its share of the entry's open-snapshot
 * count exactly once.
 */
package app.cache2;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.text.Regex;

public final class CacheSnapshot implements Closeable {

    public final DiskLruCache cache;
    public final CacheEntry entry;
    public boolean closed;

    public CacheSnapshot(DiskLruCache cache, CacheEntry cacheEntry) {
        this.cache = cache;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() {
        // The closed flag means repeated close calls have no further effect; only the first one
        // lowers the count.
        if (!this.closed) {
            this.closed = true;
            DiskLruCache cache = this.cache;
            synchronized (cache) {
                CacheEntry cacheEntry = this.entry;
                int i = cacheEntry.openSnapshots - 1;
                cacheEntry.openSnapshots = i;
                // When the last open snapshot of a dirty entry closes, the entry is removed. This
                // happens under the cache's lock, so the count and the removal stay in step with
                // other threads.
                if (i == 0 && cacheEntry.dirty) {
                    Regex regex = DiskLruCache.KEY_PATTERN;
                    cache.removeEntry(cacheEntry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}

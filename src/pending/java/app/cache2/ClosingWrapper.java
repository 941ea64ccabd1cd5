/*
 * Gives one of two resources a common close call: a CacheSnapshot (kind 0) or a SourceHandle (kind
 * 1), chosen by the constructor used.
 */
package app.cache2;

import java.io.Closeable;
import java.util.ArrayList;

import app.io.SourceHandle;

public final class ClosingWrapper implements AutoCloseable, Closeable {

    public final int kind;
    public final Closeable closeable;

    public ClosingWrapper(CacheSnapshot cacheSnapshot) {
        this.kind = 0;
        this.closeable = cacheSnapshot;
    }

    @Override
    public final void close() {
        // kind is fixed for each instance, so the cast in each branch matches the type the
        // constructor stored.
        switch (this.kind) {
            case 0:
                ((CacheSnapshot) this.closeable).close();
                return;
            default:
                ((SourceHandle) this.closeable).close();
                return;
        }
    }

    public ClosingWrapper(ArrayList arrayList, SourceHandle sourceHandle) {
        this.kind = 1;
        this.closeable = sourceHandle;
    }
}

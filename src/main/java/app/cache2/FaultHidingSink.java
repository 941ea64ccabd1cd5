/*
 * Wraps a sink so that failures in write, flush and close never reach the caller. The first
 * IOException is recorded in hasErrored and handed to the onError dispatcher instead of being
 * thrown. From then on, writes discard their bytes and flushes do nothing, so the stream keeps
 * accepting data without reporting anything.
 */
package app.cache2;

import app.map.CallbackDispatcher;

import java.io.IOException;

import okio.Sink;
import okio.ForwardingSink;
import okio.Buffer;

public final class FaultHidingSink extends ForwardingSink {

    public final CallbackDispatcher onError;
    /**
     * Set by any failing call and checked by write and flush, but not by close.
     */
    public boolean hasErrored;

    public FaultHidingSink(Sink delegate, CallbackDispatcher callbackDispatcher) {
        super(delegate);
        this.onError = callbackDispatcher;
    }

    // the parent's methods may throw an IOException they do not declare
    @Override
    public final void close() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            // Once set, hasErrored never resets; later close still reaches the delegate.
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.hasErrored) {
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(Buffer buffer, long j) throws IOException {
        if (this.hasErrored) {
            // Skipping the bytes still removes them from the caller's buffer, as a real write
            // would, so the caller's byte count stays consistent.
            buffer.skip(j);
            return;
        }
        try {
            if (false) {
                throw (IOException) null;
            }
            super.write(buffer, j);
        } catch (IOException e) {
            this.hasErrored = true;
            this.onError.invoke(e);
        }
    }
}

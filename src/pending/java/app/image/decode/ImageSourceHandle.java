/*
 * Wraps a CartSummary with its FileStore, an optional AutoCloseable resource and a buffered stream
 * that is opened on first use. One lock guards both closed and bufferedSource. After close,
 * getFile and source throw IllegalStateException; until then, source opens the stream once and
 * returns the same one afterwards.
 */
package app.image.decode;

import kotlin.Unit;

import stream.BodySource;
import stream.BufferedStream;
import stream.CartSummary;
import stream.FileStore;
import stream.Streams;
import text.ToStringSuffixWriter;
import app.instrument.InstrumentUtils;

public final class ImageSourceHandle implements ImageSource, AutoCloseable {
    /**
     * Both closed and bufferedSource are only read or written while holding lock.
     */
    public boolean closed;
    public BufferedStream bufferedSource;
    public final CartSummary source;
    public final FileStore sourceType;
    public final String name;
    public final AutoCloseable resource;
    public final Object lock;

    public ImageSourceHandle(CartSummary source, FileStore sourceType, String name, AutoCloseable resource) {
        this.source = source;
        this.sourceType = sourceType;
        this.name = name;
        this.resource = resource;
        this.lock = new Object();
    }

    @Override
    public final FileStore getSourceType() {
        return this.sourceType;
    }

    @Override
    public final CartSummary getFile() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            return this.source;
        }
    }

    @Override
    public final InstrumentUtils getResourceSource() {
        // Null for every handle, so ImageSourceDecoder can only use the file path for this type.
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // closed is set first, so any later getFile or source call fails even if closing the
            // stream or resource throws.
            this.closed = true;
            BufferedStream buffered = this.bufferedSource;
            if (buffered != null) {
                try {
                    // A RuntimeException from closing is rethrown; checked exceptions are
                    // swallowed.
                    buffered.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    ToStringSuffixWriter.close(autoCloseable);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception ignored) {
                }
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final BodySource source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BufferedStream buffered = this.bufferedSource;
            if (buffered != null) {
                return buffered;
            }
            // Opens through sourceType and buffers the stream. Cached, so two calls return the
            // same BufferedStream instance.
            BufferedStream opened = Streams.buffer(this.sourceType.source(this.source));
            this.bufferedSource = opened;
            return opened;
        }
    }
}

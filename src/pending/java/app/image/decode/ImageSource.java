/*
 * Closeable handle to image data that reports its source type, a backing file, a resource source
 * and a readable BodySource.
 */
package app.image.decode;

import stream.BodySource;
import stream.CartSummary;
import stream.FileStore;
import app.instrument.InstrumentUtils;

public interface ImageSource extends AutoCloseable {
    FileStore getSourceType();

    CartSummary getFile();

    InstrumentUtils getResourceSource();

    BodySource source();
}

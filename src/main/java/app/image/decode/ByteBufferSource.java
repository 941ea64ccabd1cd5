/*
 * Holds an in-memory ByteBuffer, which ImageSourceDecoder passes directly to
 * ImageDecoder.createSource.
 */
package app.image.decode;

import java.nio.ByteBuffer;


public final class ByteBufferSource extends coil.decode.ImageSource.Metadata {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

/*
 * Buffer factory that returns a new 4096-byte array on every createBuffer call.
 */
package buffers;

public final class ByteArrayFactory extends BufferFactory {
    @Override
    public final Object createBuffer() {
        return new byte[4096];
    }
}

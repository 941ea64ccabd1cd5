/*
 * Closeable target for typed, index-based parameter binding; bindBlob takes its value first and
 * its index second, unlike the others.
 */
package app.checkout;

import java.io.Closeable;

public interface SqlStatement extends Closeable {
    void bindDouble(int index, double value);
    void bindLong(int index, long value);
    void bindNull(int index);
    void bindString(int index, String value);
    void bindBlob(byte[] value, int index);
}

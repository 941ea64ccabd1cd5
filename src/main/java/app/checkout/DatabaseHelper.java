/*
 * Closeable source of a named database's writable connection, with a write-ahead logging switch.
 */
package app.checkout;

import java.io.Closeable;

public interface DatabaseHelper extends Closeable {
    String getDatabaseName();
    DatabaseConnection getWritable();
    void setWriteAheadLoggingEnabled(boolean enabled);
}

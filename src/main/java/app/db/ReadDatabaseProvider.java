/*
 * Hands out a SQLite connection through a single getter.
 */
package app.db;

import androidx.sqlite.SQLiteConnection;

public interface ReadDatabaseProvider {
    SQLiteConnection getDatabase();
}

package app.db;

import sqlite.SqliteConnection;

/**
 * Supplies the connection used for reads.
 */
public interface ReadDatabaseProvider {
    SqliteConnection getDatabase();
}

/*
 * Runs Room statements on the AppAvailableStore table (an emptiness check, a bulk insert and a
 * full delete), each inside performSuspending.
 */
package app.category.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/** Access to the stored `AppAvailableStore` entities. */
class DatabaseHolder(val database: RoomDatabase) {
    val insertAdapter = SimpleEntityInsertAdapter(2)

    suspend fun isStoreTableEmpty(): Boolean = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("SELECT (SELECT COUNT(*) FROM AppAvailableStore) == 0")
        try {
            // The query yields 1 when the table has no rows, so a nonzero column means empty; if
            // no row is stepped, the result is false.
            statement.step() && statement.getLong(0).toInt() != 0
        } finally {
            // Closing in finally releases the statement even when step throws.
            statement.close()
        }
    }

    suspend fun insertStores(stores: List<Any>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, stores) }
    }

    suspend fun clearStoreTables() {
        performSuspending(database, false, true) { connection ->
            val statement = connection.prepare("Delete from AppAvailableStore")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }
    }
}

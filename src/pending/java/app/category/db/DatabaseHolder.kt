package app.category.db

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import app.analytics3.StartupBlock

/** Access to the stored `AppAvailableStore` entities. */
class DatabaseHolder(val database: RoomDatabase) {
    val insertAdapter = SimpleEntityInsertAdapter(2)

    suspend fun isStoreTableEmpty(): Boolean = performSuspending(database, true, false, StartupBlock(25)) as Boolean

    suspend fun insertStores(stores: List<Any>) {
        performSuspending(database, false, true) { insertAdapter.insert(it, stores) }
    }

    suspend fun clearStoreTables() {
        performSuspending(database, false, true, StartupBlock(26))
    }
}

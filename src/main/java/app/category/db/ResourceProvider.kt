package app.category.db

import androidx.room.RoomDatabase

/** Access to the stored `FavoriteProductSimpleEntity` entities. */
class ResourceProvider(val database: RoomDatabase) {
    val insertAdapter = SimpleEntityInsertAdapter(1)
}

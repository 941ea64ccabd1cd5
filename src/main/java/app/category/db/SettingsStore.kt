package app.category.db

import androidx.room.RoomDatabase

/** Access to the stored `AppBrand` entities. */
class SettingsStore(val database: RoomDatabase)

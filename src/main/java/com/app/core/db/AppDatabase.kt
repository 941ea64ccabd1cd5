/*
 * Declares the five DAO accessors the Room database exposes; each getter returns the type shown
 * whatever its name says, so getBrandDao gives a SettingsStore.
 */
package com.app.core.db

import androidx.room.RoomDatabase

import app.category.db.CatalogDao
import app.category.db.CategoryDao
import app.category.db.DatabaseHolder
import app.category.db.ResourceProvider
import app.category.db.SettingsStore

abstract class AppDatabase : RoomDatabase() {
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getBrandDao(): SettingsStore
    abstract fun getStoreDao(): DatabaseHolder
    abstract fun getCartItemDao(): CatalogDao
    abstract fun getFavoriteDao(): ResourceProvider
}

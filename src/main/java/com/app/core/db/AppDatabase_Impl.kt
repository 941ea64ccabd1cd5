/*
 * Implements AppDatabase's DAO getters and the schema hooks Room calls while building the
 * database. Each DAO is created lazily by DaoInitializer with its own index and cast to the
 * declared type on access. The invalidation tracker, clearAllTables and the type converter map
 * each list the same five tables or DAOs. Opening and schema work is handed to
 * AppDatabaseCallback.
 */
package com.app.core.db

import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

import kotlin.reflect.KClass

import androidx.room.InvalidationTracker

import app.category.db.AppDatabaseCallback
import app.category.db.CatalogDao
import app.category.db.CategoryDao
import app.category.db.DaoInitializer
import app.category.db.DatabaseHolder
import app.category.db.OffersConverter
import app.category.db.ResourceProvider
import app.category.db.SettingsStore

public class AppDatabase_Impl : AppDatabase() {
    /**
     * Holder indexes are 0 category, 1 favorite, 2 brand, 3 cart item and 4 store, and each getter
     * below casts one holder, so an index and its cast must stay paired. Kotlin's default lazy
     * mode is synchronized, so each DAO is built once.
     */
    @JvmField
    val categoryDaoHolder: Lazy<Any?> = lazy(DaoInitializer(this, 0))
    @JvmField
    val favoriteDaoHolder: Lazy<Any?> = lazy(DaoInitializer(this, 1))
    @JvmField
    val brandDaoHolder: Lazy<Any?> = lazy(DaoInitializer(this, 2))
    @JvmField
    val cartItemDaoHolder: Lazy<Any?> = lazy(DaoInitializer(this, 3))
    @JvmField
    val storeDaoHolder: Lazy<Any?> = lazy(DaoInitializer(this, 4))

    /**
     * The cast throws ClassCastException if the initializer for that index returns any other type.
     */
    public override fun getCategoryDao(): CategoryDao = categoryDaoHolder.value as CategoryDao

    public override fun getBrandDao(): SettingsStore = brandDaoHolder.value as SettingsStore

    public override fun getStoreDao(): DatabaseHolder = storeDaoHolder.value as DatabaseHolder

    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

    public override fun createInvalidationTracker(): InvalidationTracker {
        val tracker: MutableMap<String, MutableSet<String>> = mutableMapOf()
        val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        // Tracks five tables, and both maps are left empty. The table list must match the one in
        // clearAllTables.
        return InvalidationTracker(this, shadowTablesMap, tracker, "AppCategory",
                "CartItemSimpleEntity", "FavoriteProductSimpleEntity", "AppBrand",
                "AppAvailableStore")
    }

    public override fun createOpenDelegate(): RoomOpenDelegate {
        val factory: RoomOpenDelegate = AppDatabaseCallback(this)
        return factory
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return autoMigrationSpecsSet
    }

    public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val converters: LinkedHashMap<KClass<*>, List<KClass<*>>> = linkedMapOf()
        // CategoryDao and CatalogDao need OffersConverter; the other three DAOs declare no
        // converters.
        converters.put(CategoryDao::class, listOf(OffersConverter::class))
        converters.put(ResourceProvider::class, emptyList())
        converters.put(SettingsStore::class, emptyList())
        converters.put(CatalogDao::class, listOf(OffersConverter::class))
        converters.put(DatabaseHolder::class, emptyList())
        return converters
    }

    public override fun getCartItemDao(): CatalogDao = cartItemDaoHolder.value as CatalogDao

    public override fun getFavoriteDao(): ResourceProvider = favoriteDaoHolder.value as ResourceProvider

    public override fun clearAllTables() {
        performClear(false, "AppCategory", "CartItemSimpleEntity", "FavoriteProductSimpleEntity", "AppBrand", "AppAvailableStore")
    }

    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)
}

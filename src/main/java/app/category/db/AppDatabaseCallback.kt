/*
 * Defines, creates and checks the SQLite schema of a Room database at version 8. The schema has
 * five tables: AppCategory, CartItemSimpleEntity, FavoriteProductSimpleEntity, AppBrand and
 * AppAvailableStore. Room calls createAllTables on a fresh database, dropAllTables when it
 * rebuilds, onPreMigrate and onPostMigrate around migrations, onValidateSchema to compare the file
 * with the expected schema, and onOpen once the connection is usable. The CREATE statements, the
 * TableInfo expectations and the insert adapters' column lists all describe the same columns. A
 * change to one must be made in the others, or validation fails.
 */
package app.category.db

import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.app.core.db.AppDatabase_Impl

/**
 * Room database Delegate class managing the database lifecycle.
 *
 * This class is responsible for:
 * - Creating database tables based on entity classes
 * - Managing database version migrations (version 8)
 * - Dropping all tables
 * - Validating the schema during migrations
 * - Initializing the database invalidation tracker
 */
class AppDatabaseCallback(
    val database: AppDatabase_Impl
) : RoomOpenDelegate(8, "c2c994750c45c407a617f9e827db131a", "8c143888438b77cddfed23bfd898f9e2") {


    /**
     * Creates each table with IF NOT EXISTS, so a table that is already present is left untouched.
     * It then writes into room_master_table the same hash string that is passed first to the
     * RoomOpenDelegate constructor. Booleans are stored as INTEGER 0 or 1 and offer lists as TEXT,
     * which matches how the insert adapters bind them.
     */
    override fun createAllTables(connection: SQLiteConnection) {

        // Only image and featuredPosition may be NULL, exactly the columns marked notNull false in
        // onValidateSchema. id is the only key, so an INSERT OR REPLACE with an existing id
        // replaces that row.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppCategory` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, " +
                    "`position` INTEGER NOT NULL, `image` TEXT, `urlKey` TEXT NOT NULL, " +
                    "`productsCount` INTEGER NOT NULL, `childrenCount` INTEGER NOT NULL, " +
                    "`parentId` TEXT NOT NULL, `path` TEXT NOT NULL, `isHomeFeatured` INTEGER NOT NULL, " +
                    "`featuredPosition` INTEGER, `visibleInSideMenu` INTEGER NOT NULL, " +
                    "`pageOffers` TEXT NOT NULL, `featuredOffers` TEXT NOT NULL, " +
                    "PRIMARY KEY(`id`))"
        )

        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `CartItemSimpleEntity` (`key` TEXT NOT NULL, " +
                    "`quantity` REAL NOT NULL, `cartItemId` TEXT NOT NULL, " +
                    "`urlKey` TEXT NOT NULL, PRIMARY KEY(`key`))"
        )

        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `FavoriteProductSimpleEntity` (`sku` TEXT NOT NULL, " +
                    "`productWishlistId` TEXT NOT NULL, PRIMARY KEY(`sku`))"
        )

        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppBrand` (`id` TEXT NOT NULL, " +
                    "`name` TEXT NOT NULL, `imageUrl` TEXT, `urlKey` TEXT, " +
                    "`offers` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )

        // storeId is the single INTEGER primary key, so SQLite treats it as the rowid. An insert
        // with a NULL storeId therefore gets a fresh value instead of storing NULL.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `AppAvailableStore` (`storeName` TEXT, " +
                    "`storeId` INTEGER, `phoneNumber` TEXT, `storeAddress` TEXT, " +
                    "`latitude` TEXT, `longitude` TEXT, `regionName` TEXT, " +
                    "`regionId` INTEGER, `areaName` TEXT, `areaId` INTEGER, " +
                    "`districtName` TEXT, `districtId` TEXT, `workingHours` TEXT, " +
                    "PRIMARY KEY(`storeId`))"
        )

        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY," +
                    "identity_hash TEXT)"
        )

        // The fixed id 42 combined with INSERT OR REPLACE keeps a single row. Running this again
        // overwrites the stored hash instead of adding a second row.
        connection.execSQL(
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash)" +
                    " VALUES(42, 'c2c994750c45c407a617f9e827db131a')"
        )
    }

    /**
     * Drops only the five entity tables and leaves room_master_table in place. No table declares a
     * foreign key, so the order of the drops does not matter.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `AppCategory`")
        connection.execSQL("DROP TABLE IF EXISTS `CartItemSimpleEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `FavoriteProductSimpleEntity`")
        connection.execSQL("DROP TABLE IF EXISTS `AppBrand`")
        connection.execSQL("DROP TABLE IF EXISTS `AppAvailableStore`")
    }

    /**
     * No extra work runs after the tables are first created.
     */
    override fun onCreate(connection: SQLiteConnection) {}

    /**
     * Starts invalidation tracking on this connection. The flows that CatalogDao builds with
     * createFlow over AppBrand depend on it to re-run their queries after writes.
     */
    override fun onOpen(connection: SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    /**
     * Before any migration runs, removes the FTS content-sync triggers Room may have added, so
     * that migration statements do not fire them.
     */
    public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    /**
     * No work runs after migrations; onValidateSchema still checks the result.
     */
    override fun onPostMigrate(connection: SQLiteConnection) {}

    /**
     * Compares each table as it exists on the connection with its expected definition. Tables are
     * checked in the order AppCategory, CartItemSimpleEntity, FavoriteProductSimpleEntity,
     * AppBrand, AppAvailableStore, and the method returns at the first mismatch, so later tables
     * go unchecked. The failure message names the table and its entity class and prints both the
     * expected and the found TableInfo.
     */
    public override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {

        val categoryColumns = mutableMapOf<String, TableInfo.Column>()
        // Column arguments are: name, declared type, notNull, primary key position (1 for the
        // first key column, 0 when not in the key), default value (none) and origin. For example,
        // if the stored table declared image as NOT NULL, the read column would have notNull true
        // and would differ from the image entry below, which fails the check.
        categoryColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["position"] = TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["image"] = TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["urlKey"] = TableInfo.Column("urlKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["productsCount"] = TableInfo.Column("productsCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["childrenCount"] = TableInfo.Column("childrenCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["parentId"] = TableInfo.Column("parentId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["path"] = TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["isHomeFeatured"] = TableInfo.Column("isHomeFeatured", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["featuredPosition"] = TableInfo.Column("featuredPosition", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["visibleInSideMenu"] = TableInfo.Column("visibleInSideMenu", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["pageOffers"] = TableInfo.Column("pageOffers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        categoryColumns["featuredOffers"] = TableInfo.Column("featuredOffers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)

        // The empty foreign key and index sets mirror the CREATE statement, which declares
        // neither.
        val expectedCategory = TableInfo(
            "AppCategory",
            categoryColumns,
            mutableSetOf<TableInfo.ForeignKey>(),
            mutableSetOf<TableInfo.Index>()
        )

        // TableInfo.read inspects the table as it currently exists on this connection. A table
        // that is missing reads with no columns, so it fails the comparison.
        val existingCategory = TableInfo.read(connection, "AppCategory")
        if (!expectedCategory.equals(existingCategory)) {
            return ValidationResult(false, "AppCategory(com.app.ui.models.AppCategory).\n Expected:\n$expectedCategory\n Found:\n$existingCategory")
        }

        val cartColumns = mutableMapOf<String, TableInfo.Column>()
        cartColumns["key"] = TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        // quantity is REAL because it holds the entity's Float, which is widened to a double when
        // bound.
        cartColumns["quantity"] = TableInfo.Column("quantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        cartColumns["cartItemId"] = TableInfo.Column("cartItemId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        cartColumns["urlKey"] = TableInfo.Column("urlKey", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)

        val expectedCart = TableInfo(
            "CartItemSimpleEntity",
            cartColumns,
            mutableSetOf<TableInfo.ForeignKey>(),
            mutableSetOf<TableInfo.Index>()
        )

        val existingCart = TableInfo.read(connection, "CartItemSimpleEntity")
        if (!expectedCart.equals(existingCart)) {
            return ValidationResult(false, "CartItemSimpleEntity(com.app.core.db.CartItemSimpleEntity).\n Expected:\n$expectedCart\n Found:\n$existingCart")
        }

        val favoriteColumns = mutableMapOf<String, TableInfo.Column>()
        favoriteColumns["sku"] = TableInfo.Column("sku", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        favoriteColumns["productWishlistId"] = TableInfo.Column("productWishlistId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)

        val expectedFavorite = TableInfo(
            "FavoriteProductSimpleEntity",
            favoriteColumns,
            mutableSetOf<TableInfo.ForeignKey>(),
            mutableSetOf<TableInfo.Index>()
        )

        val existingFavorite = TableInfo.read(connection, "FavoriteProductSimpleEntity")
        if (!expectedFavorite.equals(existingFavorite)) {
            return ValidationResult(false, "FavoriteProductSimpleEntity(com.app.core.db.FavoriteProductSimpleEntity).\n Expected:\n$expectedFavorite\n Found:\n$existingFavorite")
        }

        val brandColumns = mutableMapOf<String, TableInfo.Column>()
        brandColumns["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
        brandColumns["name"] = TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
        brandColumns["imageUrl"] = TableInfo.Column("imageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // Unlike in AppCategory, urlKey may be NULL here, matching the null check in
        // CatalogInsertAdapter.
        brandColumns["urlKey"] = TableInfo.Column("urlKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        brandColumns["offers"] = TableInfo.Column("offers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)

        val expectedBrand = TableInfo(
            "AppBrand",
            brandColumns,
            mutableSetOf<TableInfo.ForeignKey>(),
            mutableSetOf<TableInfo.Index>()
        )

        val existingBrand = TableInfo.read(connection, "AppBrand")
        if (!expectedBrand.equals(existingBrand)) {
            return ValidationResult(false, "AppBrand(com.app.ui.models.product.AppBrand).\n Expected:\n$expectedBrand\n Found:\n$existingBrand")
        }

        val storeColumns = mutableMapOf<String, TableInfo.Column>()
        storeColumns["storeName"] = TableInfo.Column("storeName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        // storeId is the key but may be NULL, as in its CREATE statement. Every store column is
        // nullable.
        storeColumns["storeId"] = TableInfo.Column("storeId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["phoneNumber"] = TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["storeAddress"] = TableInfo.Column("storeAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["latitude"] = TableInfo.Column("latitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["longitude"] = TableInfo.Column("longitude", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["regionName"] = TableInfo.Column("regionName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["regionId"] = TableInfo.Column("regionId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["areaName"] = TableInfo.Column("areaName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["areaId"] = TableInfo.Column("areaId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["districtName"] = TableInfo.Column("districtName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["districtId"] = TableInfo.Column("districtId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)
        storeColumns["workingHours"] = TableInfo.Column("workingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY)

        val expectedStore = TableInfo(
            "AppAvailableStore",
            storeColumns,
            mutableSetOf<TableInfo.ForeignKey>(),
            mutableSetOf<TableInfo.Index>()
        )

        val existingStore = TableInfo.read(connection, "AppAvailableStore")
        if (!expectedStore.equals(existingStore)) {
            return ValidationResult(false, "AppAvailableStore(com.app.core.models.AppAvailableStore).\n Expected:\n$expectedStore\n Found:\n$existingStore")
        }

        // Reached only when all five tables matched; null means there is no failure message.
        return ValidationResult(true, null)
    }
}

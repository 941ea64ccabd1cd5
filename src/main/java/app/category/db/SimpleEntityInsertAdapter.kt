/*
 * Supplies the SQL and the parameter binding for one of three row types, chosen by kind: 0 for
 * CartItemSimpleEntity, 1 for FavoriteProductSimpleEntity and any other value for
 * AppAvailableStore. createQuery and bind must agree on both the kind and the column order,
 * because placeholders are filled by position starting at 1. bind casts the entity to the type for
 * its kind, so an object of the wrong type throws ClassCastException.
 */
package app.category.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.app.core.models.AppAvailableStore

/**
 * Insert adapters for the cart item, favorite product and available store entities,
 * selected by [kind]. All three are written with parameterised `INSERT OR REPLACE`.
 */
class SimpleEntityInsertAdapter(
    val kind: Int
) : EntityInsertAdapter<Any>() {

    /**
     * Every statement replaces on conflict. Writing a row whose key, sku or storeId already exists
     * overwrites the old row instead of failing.
     */
    override fun createQuery(): String = when (this.kind) {
        0 -> "INSERT OR REPLACE INTO `CartItemSimpleEntity` (`key`,`quantity`,`cartItemId`,`urlKey`) VALUES (?,?,?,?)"
        1 -> "INSERT OR REPLACE INTO `FavoriteProductSimpleEntity` (`sku`,`productWishlistId`) VALUES (?,?)"
        else -> "INSERT OR REPLACE INTO `AppAvailableStore` (`storeName`,`storeId`,`phoneNumber`,`storeAddress`,`latitude`,`longitude`," +
                "`regionName`,`regionId`,`areaName`,`areaId`,`districtName`,`districtId`,`workingHours`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (this.kind) {
            0 -> {
                val entry = entity as CartItemSimpleEntity
                statement.bindText(1, entry.key)
                // The Float quantity is widened to a Double for the REAL column; for example, 2.5f
                // binds as 2.5.
                statement.bindDouble(2, entry.quantity.toDouble())
                statement.bindText(3, entry.cartItemId)
                statement.bindText(4, entry.urlKey)
            }
            1 -> {
                val entry = entity as FavoriteProductSimpleEntity
                statement.bindText(1, entry.sku)
                statement.bindText(2, entry.productWishlistId)
            }
            else -> {
                // Each store field may be null and is bound as SQL NULL when it is. Numeric ids go
                // through bindLong and all other fields through bindText.
                val entry = entity as AppAvailableStore
                val storeName = entry.storeName
                if (storeName == null) statement.bindNull(1) else statement.bindText(1, storeName)

                val storeId = entry.storeId
                // A null storeId binds NULL into the INTEGER primary key, where SQLite assigns a
                // new rowid instead of storing NULL.
                if (storeId == null) statement.bindNull(2) else statement.bindLong(2, storeId.toLong())

                val phoneNumber = entry.phoneNumber
                if (phoneNumber == null) statement.bindNull(3) else statement.bindText(3, phoneNumber)

                val storeAddress = entry.storeAddress
                if (storeAddress == null) statement.bindNull(4) else statement.bindText(4, storeAddress)

                val latitude = entry.latitude
                if (latitude == null) statement.bindNull(5) else statement.bindText(5, latitude)

                val longitude = entry.longitude
                if (longitude == null) statement.bindNull(6) else statement.bindText(6, longitude)

                val regionName = entry.regionName
                if (regionName == null) statement.bindNull(7) else statement.bindText(7, regionName)

                val regionId = entry.regionId
                if (regionId == null) statement.bindNull(8) else statement.bindLong(8, regionId.toLong())

                val areaName = entry.areaName
                if (areaName == null) statement.bindNull(9) else statement.bindText(9, areaName)

                val areaId = entry.areaId
                if (areaId == null) statement.bindNull(10) else statement.bindLong(10, areaId.toLong())

                val districtName = entry.districtName
                if (districtName == null) statement.bindNull(11) else statement.bindText(11, districtName)

                val districtId = entry.districtId
                if (districtId == null) statement.bindNull(12) else statement.bindText(12, districtId)

                val workingHours = entry.workingHours
                if (workingHours == null) statement.bindNull(13) else statement.bindText(13, workingHours)
            }
        }
    }
}

/*
 * Runs one SELECT on AppAvailableStore, filtered by regionId, and maps every returned row into an
 * AppAvailableStore object. The class is a function of a SQLiteConnection, so whatever calls it
 * supplies an open connection, and the statement stays within that single call. Column positions
 * are found by name once, before the row loop, and each row is then read by those positions. Every
 * column is treated as nullable, so a NULL cell becomes a null property instead of an error. The
 * statement is closed in a finally block whether the mapping finishes or throws.
 */
package app.category.db

import androidx.sqlite.SQLiteConnection

// Loads all stores of the given region.
class AvailableStoreQuery(
    val regionId: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * Returns an ArrayList typed as Any?, so callers must cast it. The list is empty when no store
     * has the region.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        val _sql: kotlin.String = "SELECT * FROM AppAvailableStore WHERE regionId == ?"
        val _stmt: androidx.sqlite.SQLiteStatement = connection.prepare(_sql)
        try {
            // SQLite parameter indexes start at 1, and the query has a single ? placeholder.
            val _argIndex: kotlin.Int = 1
            // The Int is widened to Long because bindLong is the integer binder. Comparing with ==
            // in SQL means a NULL regionId in a row never matches.
            _stmt.bindLong(_argIndex, regionId.toLong())
            // SELECT * returns columns in table order, so each position is looked up by name.
            // getColumnIndexOrThrow throws if the name is absent, so a schema mismatch fails
            // before any row is read.
            var _columnIndexOfStoreName: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "storeName"
            )
            var _columnIndexOfStoreId: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "storeId"
            )
            var _columnIndexOfPhoneNumber: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "phoneNumber"
            )
            var _columnIndexOfStoreAddress: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "storeAddress"
            )
            var _columnIndexOfLatitude: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "latitude"
            )
            var _columnIndexOfLongitude: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "longitude"
            )
            var _columnIndexOfRegionName: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "regionName"
            )
            var _columnIndexOfRegionId: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "regionId"
            )
            var _columnIndexOfAreaName: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "areaName"
            )
            var _columnIndexOfAreaId: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "areaId"
            )
            var _columnIndexOfDistrictName: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "districtName"
            )
            var _columnIndexOfDistrictId: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "districtId"
            )
            var _columnIndexOfWorkingHours: kotlin.Int = androidx.room.util.getColumnIndexOrThrow(
                _stmt,
                "workingHours"
            )
            val _result: kotlin.collections.ArrayList<com.app.core.models.AppAvailableStore> = kotlin.collections.ArrayList()
            // step() moves to the next row and returns false after the last one. This ends the
            // loop immediately when there are no rows.
            while (_stmt.step()) {
                val _item: com.app.core.models.AppAvailableStore
                // Each cell is checked with isNull first, because the model accepts null for every
                // field.
                val _tmpStoreName: kotlin.String?
                if (_stmt.isNull(_columnIndexOfStoreName)) {
                    _tmpStoreName = null
                } else {
                    _tmpStoreName = _stmt.getText(_columnIndexOfStoreName)
                }

                // Integer cells are read as 64-bit values. toInt() keeps only the low 32 bits, so
                // a value above Int.MAX_VALUE would wrap.
                val _tmpStoreId: kotlin.Int?
                if (_stmt.isNull(_columnIndexOfStoreId)) {
                    _tmpStoreId = null
                } else {
                    _tmpStoreId = _stmt.getLong(_columnIndexOfStoreId).toInt()
                }

                val _tmpPhoneNumber: kotlin.String?
                if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                }

                val _tmpStoreAddress: kotlin.String?
                if (_stmt.isNull(_columnIndexOfStoreAddress)) {
                    _tmpStoreAddress = null
                } else {
                    _tmpStoreAddress = _stmt.getText(_columnIndexOfStoreAddress)
                }

                // Latitude and longitude are stored and returned as text, not numbers, so no
                // numeric parsing happens here.
                val _tmpLatitude: kotlin.String?
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude)
                }

                val _tmpLongitude: kotlin.String?
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude)
                }

                val _tmpRegionName: kotlin.String?
                if (_stmt.isNull(_columnIndexOfRegionName)) {
                    _tmpRegionName = null
                } else {
                    _tmpRegionName = _stmt.getText(_columnIndexOfRegionName)
                }

                // The _1 suffix keeps this row value apart from the class property regionId used
                // as the filter.
                val _tmpRegionId_1: kotlin.Int?
                if (_stmt.isNull(_columnIndexOfRegionId)) {
                    _tmpRegionId_1 = null
                } else {
                    _tmpRegionId_1 = _stmt.getLong(_columnIndexOfRegionId).toInt()
                }

                val _tmpAreaName: kotlin.String?
                if (_stmt.isNull(_columnIndexOfAreaName)) {
                    _tmpAreaName = null
                } else {
                    _tmpAreaName = _stmt.getText(_columnIndexOfAreaName)
                }

                val _tmpAreaId: kotlin.Int?
                if (_stmt.isNull(_columnIndexOfAreaId)) {
                    _tmpAreaId = null
                } else {
                    _tmpAreaId = _stmt.getLong(_columnIndexOfAreaId).toInt()
                }

                val _tmpDistrictName: kotlin.String?
                if (_stmt.isNull(_columnIndexOfDistrictName)) {
                    _tmpDistrictName = null
                } else {
                    _tmpDistrictName = _stmt.getText(_columnIndexOfDistrictName)
                }

                // districtId is read as text, unlike areaId and storeId, which are read as
                // integers.
                val _tmpDistrictId: kotlin.String?
                if (_stmt.isNull(_columnIndexOfDistrictId)) {
                    _tmpDistrictId = null
                } else {
                    _tmpDistrictId = _stmt.getText(_columnIndexOfDistrictId)
                }

                val _tmpWorkingHours: kotlin.String?
                if (_stmt.isNull(_columnIndexOfWorkingHours)) {
                    _tmpWorkingHours = null
                } else {
                    _tmpWorkingHours = _stmt.getText(_columnIndexOfWorkingHours)
                }

                // Named arguments tie each value to its property, so reordering the reads above
                // does not change the result.
                _item =
                    com.app.core.models.AppAvailableStore(
                        storeName = _tmpStoreName,
                        storeId = _tmpStoreId,
                        phoneNumber = _tmpPhoneNumber,
                        storeAddress = _tmpStoreAddress,
                        latitude = _tmpLatitude,
                        longitude = _tmpLongitude,
                        regionName = _tmpRegionName,
                        regionId = _tmpRegionId_1,
                        areaName = _tmpAreaName,
                        areaId = _tmpAreaId,
                        districtName = _tmpDistrictName,
                        districtId = _tmpDistrictId,
                        workingHours = _tmpWorkingHours,
                    )
                _result.add(_item)
            }
            return _result
        } finally {
            // Runs on the normal return and on any exception thrown above, releasing the prepared
            // statement.
            _stmt.close()
        }
    }
}

/*
 * Holds the RoomDatabase and the category lookups built on it. getCategoryByUrlKey passes a type-1
 * CategoryQuery to Room's performBlocking, which supplies a read-only connection outside a
 * transaction. loadSubCategories is a helper that CategoryQuery type 2 calls with the connection
 * it already holds. It fills caller-owned lists with child categories keyed by parentId. Both
 * paths decode the JSON offers columns through the OffersConverter returned by getConverter, which
 * is created lazily on first use.
 */
package app.category.db

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection

class CategoryDao(
    val database: RoomDatabase,
) {
    /**
     * lazy() runs its initializer only on the first access to value, so no converter is built
     * until a row with offers is decoded. The default lazy mode is synchronized, so concurrent
     * first calls share one instance.
     */
    val converterLazy = lazy(ConverterProvider(database, 1))

    val observer = CatalogInsertAdapter(this, 1)

    /**
     * The as cast throws ClassCastException if the lazily produced value is not an
     * OffersConverter. Every call after the first returns the same instance.
     */
    fun getConverter(): OffersConverter = converterLazy.value as OffersConverter

    // Fills each list of _map with the categories whose parentId is its key,
    // querying at most 999 keys at a time.
    fun loadSubCategories(
        connection: SQLiteConnection,
        _map: androidx.collection.ArrayMap<kotlin.String, kotlin.collections.ArrayList<com.app.ui.models.AppCategory>>,
    ) {
        // With no keys there is nothing to query, so no statement is prepared and no list changes.
        if (_map.isEmpty()) {
            return
        }
        // This keeps each IN list within 999 bound parameters, the classic SQLite limit on host
        // parameters per statement.
        if (_map.size > 999) {
            // The chunk map holds the same ArrayList objects as _map, so filling them in the
            // recursive call fills the caller's lists. For example, 2500 keys are sent as chunks
            // of 999, 999 and 502.
            val _tmpInnerMap: androidx.collection.ArrayMap<kotlin.String, kotlin.collections.ArrayList<com.app.ui.models.AppCategory>> =
                androidx.collection.ArrayMap<kotlin.String, kotlin.collections.ArrayList<com.app.ui.models.AppCategory>>(999)
            var _tmpIndex: kotlin.Int = 0
            var _mapIndex: kotlin.Int = 0
            val _limit: kotlin.Int = _map.size
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == 999) {
                    // Each chunk has at most 999 entries, so this recursive call takes the
                    // single-query path below rather than splitting again.
                    loadSubCategories(connection, _tmpInnerMap)
                    // Clearing is safe only because the recursive call has already finished adding
                    // rows to the shared lists.
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            // This sends the last partial chunk, for example the 502 remaining keys out of 2500.
            if (_tmpIndex > 0) {
                loadSubCategories(connection, _tmpInnerMap)
            }
            return
        }
        val _stringBuilder: kotlin.text.StringBuilder = kotlin.text.StringBuilder()
        // The explicit column list fixes positions 0 to 13, which the hard-coded indexes below
        // depend on.
        _stringBuilder.append("SELECT `id`,`name`,`position`,`image`,`urlKey`,`productsCount`,`childrenCount`,`parentId`,`path`,`isHomeFeatured`,`featuredPosition`,`visibleInSideMenu`,`pageOffers`,`featuredOffers` FROM `AppCategory` WHERE `parentId` IN (")
        val _inputSize: kotlin.Int = _map.keys.size
        // This appends one ? per key, separated by commas. With 3 keys, the clause becomes IN
        // (?,?,?).
        androidx.room.util.appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: kotlin.String = _stringBuilder.toString()
        val _stmt: androidx.sqlite.SQLiteStatement = connection.prepare(_sql)
        var _argIndex: kotlin.Int = 1
        // Keys are bound in the map's iteration order, starting at 1. Map keys are unique, so each
        // parentId is bound exactly once.
        for (_item: kotlin.String in _map.keys) {
            _stmt.bindText(_argIndex, _item)
            _argIndex++
        }
        try {
            // getColumnIndex returns -1 instead of throwing. In that case the method returns with
            // the lists untouched, and the finally block still closes the statement.
            val _itemCursorIndex: kotlin.Int =
                androidx.room.util.getColumnIndex(_stmt, "parentId")
            if (_itemCursorIndex == -1) {
                return
            }
            val _columnIndexOfId: kotlin.Int = 0
            var _cursorIndexOfName: kotlin.Int = 1
            var _cursorIndexOfPosition: kotlin.Int = 2
            var _cursorIndexOfImage: kotlin.Int = 3
            var _cursorIndexOfUrlKey: kotlin.Int = 4
            var _cursorIndexOfProductsCount: kotlin.Int = 5
            var _cursorIndexOfChildrenCount: kotlin.Int = 6
            var _cursorIndexOfParentId: kotlin.Int = 7
            var _cursorIndexOfPath: kotlin.Int = 8
            var _cursorIndexOfIsHomeFeatured: kotlin.Int = 9
            var _cursorIndexOfFeaturedPosition: kotlin.Int = 10
            var _cursorIndexOfVisibleInSideMenu: kotlin.Int = 11
            var _cursorIndexOfPageOffers: kotlin.Int = 12
            var _cursorIndexOfFeaturedOffers: kotlin.Int = 13
            while (_stmt.step()) {
                val _key: kotlin.String
                // The row's parentId selects the list it belongs to.
                _key = _stmt.getText(_itemCursorIndex)
                val _relation: kotlin.collections.ArrayList<com.app.ui.models.AppCategory>? = _map[_key]
                // A row whose parentId has no list in the map is skipped instead of failing.
                if (_relation != null) {
                    val _item_1: com.app.ui.models.AppCategory
                    val _tmpId: kotlin.String
                    // Columns other than image and featuredPosition are read without a null check,
                    // so they are expected to be non-null.
                    _tmpId = _stmt.getText(_columnIndexOfId)
                    val _tmpName: kotlin.String
                    _tmpName = _stmt.getText(_cursorIndexOfName)
                    val _tmpPosition: kotlin.Int
                    _tmpPosition = _stmt.getLong(_cursorIndexOfPosition).toInt()
                    val _tmpImage: kotlin.String?
                    if (_stmt.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null
                    } else {
                        _tmpImage = _stmt.getText(_cursorIndexOfImage)
                    }
                    val _tmpUrlKey: kotlin.String
                    _tmpUrlKey = _stmt.getText(_cursorIndexOfUrlKey)
                    val _tmpProductsCount: kotlin.Long
                    _tmpProductsCount = _stmt.getLong(_cursorIndexOfProductsCount)
                    val _tmpChildrenCount: kotlin.Int
                    _tmpChildrenCount = _stmt.getLong(_cursorIndexOfChildrenCount).toInt()
                    val _tmpParentId: kotlin.String
                    _tmpParentId = _stmt.getText(_cursorIndexOfParentId)
                    val _tmpPath: kotlin.String
                    _tmpPath = _stmt.getText(_cursorIndexOfPath)
                    val _tmpIsHomeFeatured: kotlin.Boolean
                    val _tmp: kotlin.Int
                    _tmp = _stmt.getLong(_cursorIndexOfIsHomeFeatured).toInt()
                    // Booleans are stored as integers. Any non-zero value reads as true, for
                    // example 1 becomes true and 0 becomes false.
                    _tmpIsHomeFeatured = _tmp != 0
                    val _tmpFeaturedPosition: kotlin.Int?
                    if (_stmt.isNull(_cursorIndexOfFeaturedPosition)) {
                        _tmpFeaturedPosition = null
                    } else {
                        _tmpFeaturedPosition = _stmt.getLong(_cursorIndexOfFeaturedPosition).toInt()
                    }
                    val _tmpVisibleInSideMenu: kotlin.Boolean
                    val _tmp_1: kotlin.Int
                    _tmp_1 = _stmt.getLong(_cursorIndexOfVisibleInSideMenu).toInt()
                    _tmpVisibleInSideMenu = _tmp_1 != 0
                    val _tmpPageOffers: kotlin.collections.List<com.app.ui.models.Offer>
                    val _tmp_2: kotlin.String
                    _tmp_2 = _stmt.getText(_cursorIndexOfPageOffers)
                    // The offers columns hold JSON text. decodeOffers turns the JSON literal null
                    // into an empty list.
                    _tmpPageOffers = getConverter().decodeOffers(_tmp_2)
                    val _tmpFeaturedOffers: kotlin.collections.List<com.app.ui.models.Offer>
                    val _tmp_3: kotlin.String
                    _tmp_3 = _stmt.getText(_cursorIndexOfFeaturedOffers)
                    _tmpFeaturedOffers = getConverter().decodeOffers(_tmp_3)
                    _item_1 =
                        com.app.ui.models.AppCategory(
                            id = _tmpId,
                            name = _tmpName,
                            position = _tmpPosition,
                            image = _tmpImage,
                            urlKey = _tmpUrlKey,
                            productsCount = _tmpProductsCount,
                            childrenCount = _tmpChildrenCount,
                            parentId = _tmpParentId,
                            path = _tmpPath,
                            isHomeFeatured = _tmpIsHomeFeatured,
                            featuredPosition = _tmpFeaturedPosition,
                            visibleInSideMenu = _tmpVisibleInSideMenu,
                            pageOffers = _tmpPageOffers,
                            featuredOffers = _tmpFeaturedOffers,
                        )
                    // Children are appended in the order SQLite returns them. The query has no
                    // ORDER BY, so that order is not guaranteed.
                    _relation.add(_item_1)
                }
            }
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns the matching AppCategory, or null, typed as Any?, so the caller casts it.
     * performBlocking is called as read-only (true) and outside a transaction (false).
     */
    fun getCategoryByUrlKey(urlKey: String) =
        performBlocking(database, true, false, CategoryQuery(urlKey, this, 1))

}

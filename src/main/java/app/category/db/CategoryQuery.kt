/*
 * Runs one of three AppCategory queries on a supplied connection, chosen by queryType, with key as
 * the single bound parameter. Type 1 finds one category by urlKey. Type 2 lists the visible
 * children of the parent whose id is key, each paired with its own children loaded through
 * dao.loadSubCategories. Every other type finds one category by id. Offers columns are decoded
 * through dao.getConverter(). Types 1 and other return an AppCategory or null, type 2 returns a
 * List of CategoryWithCategories, and each branch closes its statement in finally.
 */
package app.category.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.app.ui.models.AppCategory
import com.app.ui.models.Offer

// Runs one of the AppCategory queries, selected by queryType, on the given connection.
class CategoryQuery(
    val key: String,
    val dao: CategoryDao,
    val queryType: Int
) : Function1<SQLiteConnection, Any?> {
    /**
     * The result type depends on queryType, so callers must cast it. Exceptions from column lookup
     * or JSON decoding propagate after the finally block closes the statement.
     */
    override fun invoke(connection: SQLiteConnection): Any? {
        // Only 1 and 2 have their own branches. Any other value, including 0 or a negative number,
        // runs the id lookup.
        when (queryType) {
            1 -> { // getCategoryByUrlKey
                // LIMIT 1 keeps at most one row even if several share a urlKey. Without ORDER BY,
                // which of them is returned is not specified.
                val _stmt_4: SQLiteStatement = connection.prepare("SELECT * FROM AppCategory WHERE urlKey == ? LIMIT 1")
                try {
                    val _argIndex_4: Int = 1
                    _stmt_4.bindText(_argIndex_4, key)
                    // SELECT * gives table column order, so each index is resolved by name. A
                    // missing column throws here before any row is read.
                    val _columnIndexOfId_4 = getColumnIndexOrThrow(_stmt_4, "id")
                    val _columnIndexOfName_4 = getColumnIndexOrThrow(_stmt_4, "name")
                    val _columnIndexOfPosition_4 = getColumnIndexOrThrow(_stmt_4, "position")
                    val _columnIndexOfImage_4 = getColumnIndexOrThrow(_stmt_4, "image")
                    val _columnIndexOfUrlKey_4 = getColumnIndexOrThrow(_stmt_4, "urlKey")
                    val _columnIndexOfProductsCount_4 = getColumnIndexOrThrow(_stmt_4, "productsCount")
                    val _columnIndexOfChildrenCount_4 = getColumnIndexOrThrow(_stmt_4, "childrenCount")
                    val _columnIndexOfParentId_4 = getColumnIndexOrThrow(_stmt_4, "parentId")
                    val _columnIndexOfPath_4 = getColumnIndexOrThrow(_stmt_4, "path")
                    val _columnIndexOfIsHomeFeatured_4 = getColumnIndexOrThrow(_stmt_4, "isHomeFeatured")
                    val _columnIndexOfFeaturedPosition_4 =
                        getColumnIndexOrThrow(_stmt_4, "featuredPosition")
                    val _columnIndexOfVisibleInSideMenu_4 =
                        getColumnIndexOrThrow(_stmt_4, "visibleInSideMenu")
                    val _columnIndexOfPageOffers_4 = getColumnIndexOrThrow(_stmt_4, "pageOffers")
                    val _columnIndexOfFeaturedOffers_4 =
                        getColumnIndexOrThrow(_stmt_4, "featuredOffers")

                    // A single step() is enough because of LIMIT 1. If it returns false, no
                    // category has this urlKey and the branch returns null.
                    if (_stmt_4.step()) {
                        val _tmpId: String = _stmt_4.getText(_columnIndexOfId_4)
                        val _tmpName: String = _stmt_4.getText(_columnIndexOfName_4)
                        val _tmpPosition: Int = _stmt_4.getLong(_columnIndexOfPosition_4).toInt()
                        // image and featuredPosition are the only columns checked for NULL. The
                        // rest are read as non-null values.
                        val _tmpImage: String? =
                            if (_stmt_4.isNull(_columnIndexOfImage_4)) null else _stmt_4.getText(
                                _columnIndexOfImage_4
                            )
                        val _tmpUrlKey: String = _stmt_4.getText(_columnIndexOfUrlKey_4)
                        val _tmpProductsCount: Long =
                            _stmt_4.getLong(_columnIndexOfProductsCount_4)
                        val _tmpChildrenCount: Int =
                            _stmt_4.getLong(_columnIndexOfChildrenCount_4).toInt()
                        val _tmpParentId: String = _stmt_4.getText(_columnIndexOfParentId_4)
                        val _tmpPath: String = _stmt_4.getText(_columnIndexOfPath_4)
                        // Stored integers map to Boolean by comparing with zero, for example 1
                        // becomes true and 0 becomes false.
                        val _tmpIsHomeFeatured: Boolean =
                            _stmt_4.getLong(_columnIndexOfIsHomeFeatured_4).toInt() != 0
                        val _tmpFeaturedPosition: Int? =
                            if (_stmt_4.isNull(_columnIndexOfFeaturedPosition_4)) null else _stmt_4.getLong(
                                _columnIndexOfFeaturedPosition_4
                            ).toInt()
                        val _tmpVisibleInSideMenu: Boolean =
                            _stmt_4.getLong(_columnIndexOfVisibleInSideMenu_4).toInt() != 0
                        // Each offers column is JSON text decoded to a List of Offer. The JSON
                        // literal null yields an empty list.
                        val _tmpPageOffers: List<Offer> =
                            dao.getConverter().decodeOffers(_stmt_4.getText(_columnIndexOfPageOffers_4))
                        val _tmpFeaturedOffers: List<Offer> =
                            dao.getConverter().decodeOffers(_stmt_4.getText(_columnIndexOfFeaturedOffers_4))
                        return AppCategory(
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
                            featuredOffers = _tmpFeaturedOffers
                        )
                    } else {
                        return null
                    }
                } finally {
                    _stmt_4.close()
                }
            }
            2 -> { // visible sub-categories of a parent, each with its own sub-categories
                 // The key is the parentId
                 val parentId = key
                 // In SQLite a bare integer column acts as a condition, so rows with
                 // visibleInSideMenu 0 are left out. Rows come back sorted by position, ascending.
                 val _sql = "SELECT * FROM AppCategory WHERE parentId == ? AND visibleInSideMenu ORDER BY position"
                 val _stmt = connection.prepare(_sql)

                 try {
                     val _argIndex = 1
                     _stmt.bindText(_argIndex, parentId)
                     val _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id")
                     val _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name")
                     val _columnIndexOfPosition = getColumnIndexOrThrow(_stmt, "position")
                     val _columnIndexOfImage = getColumnIndexOrThrow(_stmt, "image")
                     val _columnIndexOfUrlKey = getColumnIndexOrThrow(_stmt, "urlKey")
                     val _columnIndexOfProductsCount = getColumnIndexOrThrow(_stmt, "productsCount")
                     val _columnIndexOfChildrenCount = getColumnIndexOrThrow(_stmt, "childrenCount")
                     val _columnIndexOfParentId = getColumnIndexOrThrow(_stmt, "parentId")
                     val _columnIndexOfPath = getColumnIndexOrThrow(_stmt, "path")
                     val _columnIndexOfIsHomeFeatured = getColumnIndexOrThrow(_stmt, "isHomeFeatured")
                     val _columnIndexOfFeaturedPosition = getColumnIndexOrThrow(_stmt, "featuredPosition")
                     val _columnIndexOfVisibleInSideMenu = getColumnIndexOrThrow(_stmt, "visibleInSideMenu")
                     val _columnIndexOfPageOffers = getColumnIndexOrThrow(_stmt, "pageOffers")
                     val _columnIndexOfFeaturedOffers = getColumnIndexOrThrow(_stmt, "featuredOffers")

                     // Collect the ids of all returned categories
                     val _subCategoriesStorage = androidx.collection.ArrayMap<kotlin.String, kotlin.collections.ArrayList<com.app.ui.models.AppCategory>>()
                     while (_stmt.step()) {
                         val _tmpKey: kotlin.String
                         _tmpKey = _stmt.getText(_columnIndexOfId)
                         // A repeated id keeps its first list, so each id maps to exactly one
                         // list.
                         if (_subCategoriesStorage.containsKey(_tmpKey) == false) {
                            _subCategoriesStorage.put(_tmpKey,  java.util.ArrayList<AppCategory>())
                         }
                     }
                     // Two passes are needed because all child ids must be known before the
                     // batched grandchild query runs. reset() rewinds the statement so step()
                     // re-runs it, and the bound parentId stays bound.
                     _stmt.reset() // Reset statement to iterate again

                     // Load the sub-categories of every returned category
                     dao.loadSubCategories(connection, _subCategoriesStorage)

                    // Map results
                     val _resultList = kotlin.collections.ArrayList<CategoryWithCategories>()

                     // The second pass reads the same query again, in position order, and builds
                     // the full AppCategory for each row.
                     while (_stmt.step()) {
                         val _item_category = AppCategory(
                             id = _stmt.getText(_columnIndexOfId),
                             name = _stmt.getText(_columnIndexOfName),
                             position = _stmt.getLong(_columnIndexOfPosition).toInt(),
                             image = if (_stmt.isNull(_columnIndexOfImage)) null else _stmt.getText(_columnIndexOfImage),
                             urlKey = _stmt.getText(_columnIndexOfUrlKey),
                             productsCount = _stmt.getLong(_columnIndexOfProductsCount),
                             childrenCount = _stmt.getLong(_columnIndexOfChildrenCount).toInt(),
                             parentId = _stmt.getText(_columnIndexOfParentId),
                             path = _stmt.getText(_columnIndexOfPath),
                             isHomeFeatured = _stmt.getLong(_columnIndexOfIsHomeFeatured).toInt() != 0,
                             featuredPosition = if (_stmt.isNull(_columnIndexOfFeaturedPosition)) null else _stmt.getLong(_columnIndexOfFeaturedPosition).toInt(),
                             visibleInSideMenu = _stmt.getLong(_columnIndexOfVisibleInSideMenu).toInt() != 0,
                             pageOffers = dao.getConverter().decodeOffers(_stmt.getText(_columnIndexOfPageOffers)),
                             featuredOffers = dao.getConverter().decodeOffers(_stmt.getText(_columnIndexOfFeaturedOffers)),
                         )

                         // getValue throws NoSuchElementException for a missing key. Every id read
                         // in the first pass was given a list there, so these lookups find one.
                         val _tmpRelation = _subCategoriesStorage.getValue(_stmt.getText(_columnIndexOfId))

                         // The pair holds the same list object that loadSubCategories filled, not
                         // a copy.
                         _resultList.add(
                             CategoryWithCategories(
                                 category = _item_category,
                                 subCategories = _tmpRelation
                             )
                         )
                     }
                     // The list is empty when the parent has no visible children.
                     return _resultList

                 } finally {
                    _stmt.close()
                 }
            }
            else -> { // getCategoryById, also used for every other query type
                // The fallback branch matches on id, again with LIMIT 1, so at most one row is
                // read.
                val _stmt: SQLiteStatement = connection.prepare("SELECT * FROM AppCategory WHERE id == ? LIMIT 1")
                try {
                    val _argIndex: Int = 1
                    _stmt.bindText(_argIndex, key)
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                    val _columnIndexOfPosition: Int = getColumnIndexOrThrow(_stmt, "position")
                    val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image")
                    val _columnIndexOfUrlKey: Int = getColumnIndexOrThrow(_stmt, "urlKey")
                    val _columnIndexOfProductsCount: Int = getColumnIndexOrThrow(_stmt, "productsCount")
                    val _columnIndexOfChildrenCount: Int = getColumnIndexOrThrow(_stmt, "childrenCount")
                    val _columnIndexOfParentId: Int = getColumnIndexOrThrow(_stmt, "parentId")
                    val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
                    val _columnIndexOfIsHomeFeatured: Int = getColumnIndexOrThrow(_stmt, "isHomeFeatured")
                    val _columnIndexOfFeaturedPosition: Int =
                        getColumnIndexOrThrow(_stmt, "featuredPosition")
                    val _columnIndexOfVisibleInSideMenu: Int =
                        getColumnIndexOrThrow(_stmt, "visibleInSideMenu")
                    val _columnIndexOfPageOffers: Int = getColumnIndexOrThrow(_stmt, "pageOffers")
                    val _columnIndexOfFeaturedOffers: Int = getColumnIndexOrThrow(_stmt, "featuredOffers")
                    // No row means no category has this id, and the branch returns null.
                    if (_stmt.step()) {
                        val _tmpId: kotlin.String
                        _tmpId = _stmt.getText(_columnIndexOfId)

                        val _tmpName: kotlin.String
                        _tmpName = _stmt.getText(_columnIndexOfName)

                        val _tmpPosition: kotlin.Int
                        _tmpPosition = _stmt.getLong(_columnIndexOfPosition).toInt()

                        val _tmpImage: kotlin.String?
                        if (_stmt.isNull(_columnIndexOfImage)) {
                            _tmpImage = null
                        } else {
                            _tmpImage = _stmt.getText(_columnIndexOfImage)
                        }

                        val _tmpUrlKey: kotlin.String
                        _tmpUrlKey = _stmt.getText(_columnIndexOfUrlKey)

                        val _tmpProductsCount: kotlin.Long
                        _tmpProductsCount = _stmt.getLong(_columnIndexOfProductsCount)

                        val _tmpChildrenCount: kotlin.Int
                        _tmpChildrenCount = _stmt.getLong(_columnIndexOfChildrenCount).toInt()

                        val _tmpParentId: kotlin.String
                        _tmpParentId = _stmt.getText(_columnIndexOfParentId)

                        val _tmpPath: kotlin.String
                        _tmpPath = _stmt.getText(_columnIndexOfPath)

                        val _tmpIsHomeFeatured: kotlin.Boolean
                        val _tmp: kotlin.Int
                        _tmp = _stmt.getLong(_columnIndexOfIsHomeFeatured).toInt()
                        // Any non-zero stored value reads as true.
                        _tmpIsHomeFeatured = _tmp != 0

                        val _tmpFeaturedPosition: kotlin.Int?
                        if (_stmt.isNull(_columnIndexOfFeaturedPosition)) {
                            _tmpFeaturedPosition = null
                        } else {
                            _tmpFeaturedPosition = _stmt.getLong(_columnIndexOfFeaturedPosition).toInt()
                        }

                        val _tmpVisibleInSideMenu: kotlin.Boolean
                        val _tmp_1: kotlin.Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfVisibleInSideMenu).toInt()
                        _tmpVisibleInSideMenu = _tmp_1 != 0

                        val _tmpPageOffers: kotlin.collections.List<com.app.ui.models.Offer>
                        val _tmp_2: kotlin.String
                        _tmp_2 = _stmt.getText(_columnIndexOfPageOffers)
                        // The same converter instance decodes both offers columns for every row.
                        _tmpPageOffers = dao.getConverter().decodeOffers(_tmp_2)

                        val _tmpFeaturedOffers: kotlin.collections.List<com.app.ui.models.Offer>
                        val _tmp_3: kotlin.String
                        _tmp_3 = _stmt.getText(_columnIndexOfFeaturedOffers)
                        _tmpFeaturedOffers = dao.getConverter().decodeOffers(_tmp_3)

                        return com.app.ui.models.AppCategory(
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
                    } else {
                        return null
                    }
                } finally {
                    _stmt.close()
                }
            }
        }
    }
}

/*
 * Binds brand or category objects into INSERT OR REPLACE statements, choosing the table from kind:
 * 0 writes AppBrand and any other value writes AppCategory. createQuery supplies one placeholder
 * per column and bind fills them in the same order, so the two lists must change together. Offer
 * lists are encoded to text through the owner's converter. This means owner must be a CatalogDao
 * when kind is 0 and a CategoryDao otherwise; any other owner fails the cast in bind.
 */
package app.category.db

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand

/**
 * Insert adapters for the catalog entities, selected by [kind]. [owner] is the DAO
 * that holds the offers converter.
 */
class CatalogInsertAdapter(
    val owner: Any,
    val kind: Int
) : EntityInsertAdapter<Any>() {

    override fun createQuery(): String = when (this.kind) {
        0 -> "INSERT OR REPLACE INTO `AppBrand` (`id`,`name`,`imageUrl`,`urlKey`,`offers`) " +
                "VALUES (?,?,?,?,?)"
        else -> "INSERT OR REPLACE INTO `AppCategory` (`id`,`name`,`position`,`image`,`urlKey`," +
                "`productsCount`,`childrenCount`,`parentId`,`path`,`isHomeFeatured`," +
                "`featuredPosition`,`visibleInSideMenu`,`pageOffers`,`featuredOffers`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (this.kind) {
            0 -> {
                val item = entity as AppBrand
                statement.bindText(1, item.id)
                statement.bindText(2, item.name)
                val imageUrl = item.imageUrl
                if (imageUrl == null) statement.bindNull(3) else statement.bindText(3, imageUrl)
                val urlKey = item.urlKey
                if (urlKey == null) statement.bindNull(4) else statement.bindText(4, urlKey)
                // The converter is resolved lazily on the first brand written and then reused for
                // later rows.
                statement.bindText(5, (this.owner as CatalogDao).converterLazy.value.encodeOffers(item.offers))
            }
            else -> {
                val item = entity as AppCategory
                statement.bindText(1, item.id)
                statement.bindText(2, item.name)
                statement.bindLong(3, item.position.toLong())
                val image = item.image
                if (image == null) statement.bindNull(4) else statement.bindText(4, image)
                statement.bindText(5, item.urlKey)
                statement.bindLong(6, item.productsCount.toLong())
                statement.bindLong(7, item.childrenCount.toLong())
                statement.bindText(8, item.parentId)
                statement.bindText(9, item.path)
                // isHomeFeatured and visibleInSideMenu are stored as 1 for true and 0 for false.
                statement.bindLong(10, if (item.isHomeFeatured) 1L else 0L)
                val featuredPosition = item.featuredPosition
                if (featuredPosition == null) statement.bindNull(11) else statement.bindLong(11, featuredPosition.toLong())
                statement.bindLong(12, if (item.visibleInSideMenu) 1L else 0L)
                val dao = this.owner as CategoryDao
                statement.bindText(13, dao.getConverter().encodeOffers(item.pageOffers))
                statement.bindText(14, dao.getConverter().encodeOffers(item.featuredOffers))
            }
        }
    }
}

package app.category.db

import androidx.room.RoomDatabase
import app.dispatch2.ActionHandler
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import app.compare2.CompareListItemAction
import app.giftcards.reviewandpay.BrandSearch

/**
 * Access to the stored `AppBrand` entities.
 */
class CatalogDao(val database: RoomDatabase) {

    /**
     * Resolved on first access, so the database's converter is looked up only when first used.
     */
    val converterLazy = lazy { ConverterProvider(database, 0)() }
    /**
     * Kind 0 makes this adapter write AppBrand rows and encode offers through this DAO's
     * converter.
     */
    val adapter = CatalogInsertAdapter(this, 0)

    /** Runs the query for [slug] through [createFlow]. */
    fun observeBySlug(slug: String): Flow<Any?> {
        val query = ActionHandler(18, slug, this)
        return createFlow(this.database, false, arrayOf("AppBrand"), query)
    }

    /** Page [page] (20 rows) of the brands whose name starts with [letter]. */
    fun observeByLetter(letter: String, page: Int): Flow<Any?> =
        createFlow(this.database, false, arrayOf("AppBrand"), BrandSearch(letter, page, this))

    /** Whether more brands starting with [letter] exist than pages before [page] hold. */
    fun observeHasPage(letter: String, page: Int): Flow<Any> =
        createFlow(this.database, false, arrayOf("AppBrand"), CompareListItemAction(page, 1, letter))
}

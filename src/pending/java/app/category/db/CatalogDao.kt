package app.category.db

import androidx.room.RoomDatabase
import app.dispatch2.ActionHandler
import app.flow.FlowResult
import v2.FlowHelper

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

    /** Runs the query for [slug] through [FlowHelper.createFlow]. */
    fun observeBySlug(slug: String): FlowResult {
        val query = ActionHandler(18, slug, this)
        return FlowHelper.createFlow(this.database, false, query)
    }
}

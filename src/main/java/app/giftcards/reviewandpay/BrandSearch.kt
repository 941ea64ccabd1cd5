/*
 * Acts as a one-argument callback in one of two roles, fixed by which constructor built it and
 * read back in invoke. Kind 0 queues navigation to the thank-you screen for a stored amount and
 * reference, while kind 1 runs a paged brand-name prefix search on a given SQLite connection and
 * maps each row to an AppBrand.
 */
package app.giftcards.reviewandpay

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.app.ui.models.product.AppBrand
import app.category.db.CatalogDao

// kind 0: result of the wallet payment; kind 1: brand search query run on a database connection.
class BrandSearch : Function1<Any?, Any?> {
    val kind: Int
    val target: Any
    /**
     * Amount for kind 0; 1-based page number for kind 1, where page 3 gives OFFSET (3-1)*20 = 40.
     */
    val number: Int
    val text: String

    constructor(viewModel: PaymentViewModel, number: Int, text: String) {
        kind = 0
        target = viewModel
        this.number = number
        this.text = text
    }

    constructor(text: String, number: Int, dao: CatalogDao) {
        kind = 1
        this.text = text
        this.number = number
        target = dao
    }

    /**
     * Kind 0 ignores p1, while kind 1 casts it to SQLiteConnection, so any other argument throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val viewModel = target as PaymentViewModel
                viewModel.setPendingState(NavigateToThankYouScreen(number, text))
                return Unit
            }
            else -> {
                val dao = target as CatalogDao
                val connection = p1 as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM AppBrand WHERE name LIKE ?||'%' LIMIT 20 OFFSET (?-1)*?")
                // The finally block closes the statement even when binding, stepping or decoding
                // throws.
                val list = try {
                    statement.bindText(1, text)
                    statement.bindLong(2, number.toLong())
                    statement.bindLong(3, 20)
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val nameIndex = getColumnIndexOrThrow(statement, "name")
                    val imageUrlIndex = getColumnIndexOrThrow(statement, "imageUrl")
                    val urlKeyIndex = getColumnIndexOrThrow(statement, "urlKey")
                    val offersIndex = getColumnIndexOrThrow(statement, "offers")
                    val result = ArrayList<AppBrand>()
                    while (statement.step()) {
                        val brand = AppBrand()
                        brand.id = statement.getText(idIndex)
                        brand.name = statement.getText(nameIndex)
                        // Only imageUrl and urlKey are null-checked; id, name and offers are read
                        // as text directly.
                        val imageUrl = if (statement.isNull(imageUrlIndex)) null else statement.getText(imageUrlIndex)
                        brand.imageUrl = imageUrl
                        val urlKey = if (statement.isNull(urlKeyIndex)) null else statement.getText(urlKeyIndex)
                        brand.urlKey = urlKey
                        val offers = statement.getText(offersIndex)
                        // The converter is created lazily on first use and then reused for every
                        // row.
                        brand.offers = dao.converterLazy.value.decodeOffers(offers)
                        result.add(brand)
                    }
                    result
                } finally {
                    statement.close()
                }
                return list
            }
        }
    }
}

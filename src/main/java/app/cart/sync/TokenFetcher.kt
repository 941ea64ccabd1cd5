package app.cart.sync

import androidx.room.util.performBlocking
import app.category.db.CategoryQuery
import app.compare4.Optional
import app.garvorio.CategoryRepository
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.core.Single

class TokenFetcher(val repository: CategoryRepository) {
    /** The stored category with [categoryId]; empty when no row has that id. */
    fun fetchToken(categoryId: String): Single<Optional<AppCategory?>> = Single.fromCallable {
        val dao = repository.categoryDao
        Optional<AppCategory?>(performBlocking(dao.database, true, false, CategoryQuery(categoryId, dao, 0)))
    }
}

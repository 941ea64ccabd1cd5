package app.garvorio

import androidx.room.util.performBlocking
import app.catalog.model.Category
import app.catalog.model.RemoteLoader
import app.category.db.CategoryDao
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import preferences.PreferencesStore

class CategoryRepository(
    val remoteLoader: RemoteLoader,
    val categoryDao: CategoryDao,
    val preferences: PreferencesStore,
) {
    /** The sub-categories of [categoryId] as the server sends them, each with its own sub-categories. */
    fun observeCategory(categoryId: String): Single<Any> =
        remoteLoader.load(categoryId).map { AppCategory.map(it as Category).subCategories }

    companion object {
        /** Writes [categories] into the AppCategory table in one transaction; rows with the same id are replaced. */
        @JvmStatic
        fun saveCategories(repository: CategoryRepository, categories: List<*>): Completable = Completable.fromAction {
            performBlocking(repository.categoryDao.database, false, true) { repository.categoryDao.observer.insert(it, categories as List<Any>) }
        }
    }
}

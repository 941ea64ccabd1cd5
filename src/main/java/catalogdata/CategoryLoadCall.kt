package catalogdata

import androidx.room.util.performBlocking
import app.analytics3.StartupBlock
import app.garvorio.CategoryRepository
import app.net.util.AppHelpers
import java.util.concurrent.Callable

/**
 * [kind] 2: whether the categories stored for [repository] can stand for [categoryId]'s: the table holds some, saved
 * in the current language (ActionDispatcher kind 18 records it when it saves them).
 */
class CategoryLoadCall(@JvmField val repository: CategoryRepository, @JvmField val categoryId: String, @JvmField val kind: Int) : Callable<Any> {
    override fun call(): Any =
        repository.preferences.readString("key_categories_cache_language") == AppHelpers.getLanguageCode() &&
            performBlocking(repository.categoryDao.database, true, false, StartupBlock(21)) == false
}

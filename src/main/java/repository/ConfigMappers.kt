package repository

import app.catalog.model.Category
import com.app.ui.models.AppCategory
import io.reactivex.rxjava3.functions.Function

/** Mappings of loaded catalog data. */
object ConfigMappers {
    /** A category loaded from the server to its sub-categories, each with its own. */
    @JvmField
    val PARSE = Function<Any, Any> { AppCategory.map(it as Category).subCategories }
}

package app.garvorio

import app.category.db.CatalogDao
import app.mapping.AddressInteractor
import app.pricing.AppBrand2
import com.app.ui.models.product.AppBrand
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import preferences.PreferencesStore

class BrandRepository(
    val addressInteractor: AddressInteractor,
    val catalogDao: CatalogDao,
    val preferences: PreferencesStore,
) {

    /** One page of the stored brands starting with [letter], and whether a next page exists. */
    fun getBrandsByLetter(letter: String, page: Int): Flow<Pair<List<AppBrand2>, Boolean>> =
        catalogDao.observeByLetter(letter, page).combine(catalogDao.observeHasPage(letter, page + 1)) { brands, hasMore ->
            (brands as List<AppBrand>).map {
                AppBrand2(it.id, it.name, it.imageUrl, it.urlKey, it.offers.toImmutableSet())
            } to (hasMore as Boolean)
        }
}

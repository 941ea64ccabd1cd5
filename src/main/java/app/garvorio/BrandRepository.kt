/*
 * Serves brands by first letter from the Room catalog. getBrandsByLetter fills the table from the
 * server before observing it. loadBrands pages through the brands query starting at page 1, and
 * its result is written in one transaction. Then a page of brands is combined with a check for the
 * following page.
 */
package app.garvorio

import androidx.room.util.performSuspending
import app.analytics3.StartupBlock
import app.category.db.CatalogDao
import app.dispatch2.ActionHandler
import app.graphql.BrandsData
import app.mapping.AddressInteractor
import app.pricing.AppBrand2
import brandmapping.BrandResponseMapper
import call.GraphCall
import catalogdata.BrandListMapper
import com.apollographql.apollo3.api.Optional
import com.app.ui.models.product.AppBrand
import inputs.BrandFilterInput
import inputs.BrandPageInput
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import preferences.PreferencesStore
import queries.BrandsQuery

class BrandRepository(
    val addressInteractor: AddressInteractor,
    val catalogDao: CatalogDao,
    val preferences: PreferencesStore,
) {

    /**
     * One page of the stored brands starting with [letter], and whether a next page exists. While no brand is
     * stored (StartupBlock 16), the shop's brands are loaded and stored first (ActionHandler 19).
     */
    fun getBrandsByLetter(letter: String, page: Int): Flow<Pair<List<AppBrand2>, Boolean>> = flow {
        // This runs a read-only query outside any transaction. A true result sends the flow into
        // the server load.
        if (performSuspending(catalogDao.database, true, false, StartupBlock(16)) == true) {
            val brands = loadBrands()
            // This is a write transaction, so all loaded brands are stored together and a failure
            // inside it stores none of them.
            performSuspending(catalogDao.database, false, true) { ActionHandler(19, catalogDao, brands)(it) }
        }
        // The pages are checked ahead of time. hasMore tells whether page + 1 holds any rows for
        // the same letter.
        emitAll(catalogDao.observeByLetter(letter, page).combine(catalogDao.observeHasPage(letter, page + 1)) { brands, hasMore ->
            (brands as List<AppBrand>).map {
                AppBrand2(it.id, it.name, it.imageUrl, it.urlKey, it.offers.toImmutableSet())
            } to (hasMore as Boolean)
        })
    }

    /** Every brand the shop lists, page after page, with the brands query home sends. */
    private suspend fun loadBrands(): List<AppBrand> {
        val client = addressInteractor.session.getApolloClient()
        val brands = ArrayList<AppBrand>()
        var page = 1
        do {
            val input = BrandPageInput(Optional.Present(page), Optional.Present(BrandFilterInput(Optional.Absent)))
            val call = GraphCall(client, BrandsQuery(Optional.Absent, Optional.Present(input)))
            call.addHeader("NO_AUTHORIZATION_HEADER", "TRUE")
            val response = call.execute()
            brands += BrandListMapper.INSTANCE.apply(BrandResponseMapper.INSTANCE.apply(response))
            // When page info is missing, pages equals the current page, so the loop stops after
            // this request. For example, with totalPages 3 the checks are 1<3, 2<3 and then 3<3.
            // That requests pages 1, 2 and 3, then ends.
            val pages = (response.data as BrandsData).brands.pageInfo?.fragmentPage?.totalPages ?: page
        } while (page++ < pages)
        return brands
    }
}

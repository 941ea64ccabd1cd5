/*
 * Looks up one brand by its url key with a GraphQL query on the IO scheduler and maps it, with its
 * offers, into an AppBrand.
 */
package app.cart.sync

import app.cart.CartRepository
import app.garvorio.BrandRepository
import app.graphql.BrandByUrlKeyData
import app.graphql.GetBrandByUrlKeyQuery
import call.GraphCall
import com.app.ui.models.Offer
import com.app.ui.models.product.AppBrand
import com.dalderel.magentocore.OfferType
import io.reactivex.rxjava3.core.Single
import rxbridge.toSingle
import io.reactivex.rxjava3.schedulers.Schedulers

class QueryFetcher(@JvmField val repository: BrandRepository, private val cartRepository: CartRepository) {
    /** The brand whose url key is [urlKey], from the server's brandByUrlKey, with its offers. */
    fun searchProducts(urlKey: String): Single<AppBrand> =
        GraphCall(cartRepository.environment.api.client(), GetBrandByUrlKeyQuery(urlKey)).toSingle().subscribeOn(Schedulers.io()).map { response ->
            (response.dataAssertNoErrors as BrandByUrlKeyData).brandByUrlKey.let { brand ->
                AppBrand(brand.id.toString(), brand.name, brand.imageUrl, brand.urlKey, offers = brand.offers.filterNotNull().map { it.fragmentBrandOffer }.map {
                    // Null offers are skipped. Each remaining offer keeps only its id, its title
                    // (null becomes ""), its image and its link type, and every other field gets a
                    // fixed default. A link type that matches no OfferType value becomes
                    // OfferType.None.
                    Offer(it.id.toLong(), it.title.orEmpty(), "", it.imageUrl, 0, OfferType.entries.firstOrNull { t -> t.value == it.linkType } ?: OfferType.None, null, false, false, null)
                })
            }
        }
}

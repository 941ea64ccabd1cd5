package app.cart.sync

import app.garvorio.BrandRepository
import com.app.ui.models.product.AppBrand
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class QueryFetcher(@JvmField val repository: BrandRepository) {
    /** The stored brand whose url key is [urlKey]. */
    fun searchProducts(urlKey: String): Single<AppBrand> =
        Single.fromCallable { runBlocking { repository.catalogDao.observeBySlug(urlKey).first() as AppBrand } }
}

package net.sydalor

import app.nav.args.ActionGlobalToCategoryPageFragment
import com.app.core.enums.ProductPageMode
import org.koin.core.Koin
import org.koin.core.context.GlobalContext

object BaseCustomer {
    /** The Koin container the app started. */
    @JvmStatic
    fun koin(): Koin = GlobalContext.get()

    @JvmStatic
    fun get(): Koin = GlobalContext.get()

    /** The product listing for a category, brand or the deals, as [mode] says. */
    @JvmStatic
    fun createProductPageArgs(categoryId: String?, brandId: String?, urlKey: String?, sectionName: String?, mode: ProductPageMode) =
        ActionGlobalToCategoryPageFragment(mode, categoryId, brandId, urlKey, sectionName)
}

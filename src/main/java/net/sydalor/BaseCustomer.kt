package net.sydalor

import app.nav.args.ActionGlobalToCategoryPageFragment
import com.app.core.enums.ProductPageMode

object BaseCustomer {
    /** The product listing for a category, brand or the deals, as [mode] says. */
    @JvmStatic
    fun createProductPageArgs(categoryId: String?, brandId: String?, urlKey: String?, sectionName: String?, mode: ProductPageMode) =
        ActionGlobalToCategoryPageFragment(mode, categoryId, brandId, urlKey, sectionName)
}

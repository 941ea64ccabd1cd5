package catalogdata

import app.graphql.BrandFragmentItem
import com.app.ui.models.product.AppBrand
import io.reactivex.rxjava3.functions.Function

/** The listed brands as the app's brands (id, name, image, url key, slider flag); empty entries are dropped. */
class BrandListMapper : Function<List<BrandFragmentItem?>, List<AppBrand>> {
    override fun apply(items: List<BrandFragmentItem?>): List<AppBrand> = items.filterNotNull().map {
        val brand = it.fragmentBrand
        AppBrand(brand.id.toString(), brand.name, brand.imageUrl, brand.urlKey, brand.isInSlider)
    }

    companion object {
        @JvmField val INSTANCE = BrandListMapper()
    }
}

package recentmapping

import app.catalog.model.CategoryNode
import app.common2.CommonUtils
import app.graphql.RecentlyViewedProductsData
import app.product.model.ProductDetails
import app.util.CommonHelpers
import com.apollographql.apollo3.api.ApolloResponse
import com.dalderel.magentocore.CategorySection
import io.reactivex.rxjava3.functions.Function

/**
 * The customer's recently viewed products from the server's response, as home's carousels hold products: each with its
 * price data, bundle items and its categories' sections. A response with errors fails; no customer gives none.
 */
class RecentResponseMapper : Function<ApolloResponse<*>, List<Any>> {
    override fun apply(response: ApolloResponse<*>): List<Any> =
        (response.dataAssertNoErrors as RecentlyViewedProductsData).customer?.viewedProducts?.items.orEmpty().filterNotNull().map { item ->
            ProductDetails(
                categories = item.productData.categories?.mapNotNull { category ->
                    category?.section?.let { info ->
                        object : CategoryNode {
                            override val section: CategorySection = CommonHelpers.toCategorySection(info)
                            override val children: List<CategoryNode?>? = null
                        }
                    }
                },
                simpleProductData = CommonUtils.toProductWithPrice(item.coreSimpleProductData, item.onBundleProduct?.bundleProductData?.bundleSalableStock),
                bundleItems = CommonUtils.toViewItems(item.onBundleProduct?.bundleProductData)
            )
        }

    companion object {
        @JvmField val INSTANCE = RecentResponseMapper()
    }
}

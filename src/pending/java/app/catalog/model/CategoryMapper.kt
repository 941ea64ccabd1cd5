/*
 * A Mapper whose kind picks one of two conversions: kind 0 pulls the category list out of a query
 * Envelope, and any other kind turns the first Item2 of a list into a Category. The companion
 * holds one shared instance of each.
 */
package app.catalog.model

import app.flow5.Envelope
import app.graphql.CategoriesQueryData
import app.graphql.Item2
import app.rx.Mapper
import app.ui.util2.toProfile

class CategoryMapper(@JvmField val kind: Int) : Mapper {

    override fun apply(item: Any?): Any {
        when (kind) {
            0 -> {
                // Yields an empty list when data, categories or the inner list is null.
                item as Envelope
                val data = item.data as CategoriesQueryData?
                return data?.categories?.categories ?: listOf()
            }
            else -> {
                item as List<*>
                // Only the first element is read; an empty list makes first() throw.
                val data = (item.first() as Item2).categoryData
                // toIntOrNull turns "12" into 12, but "abc" or null into 0.
                val categoryId = data.childrenCount.toIntOrNull() ?: 0
                val productsCount = data.productCount?.toLong() ?: 0L
                val children = listOf<CategoryItem>()
                val position = data.position ?: 0
                // True only for exactly 1; 0 or null give false.
                val isVisibleInSideMenu = data.isHomepageFeatured == 1
                val categoryImage = data.featuredOrder
                val imageUrl = categoryImage?.toIntOrNull() ?: 0
                val showCarouselOnCategoryPage = data.visibleInSideMenu == 1
                val pageOffers = data.pageOffers.map { it?.fragmentOffer.toProfile() }
                val featuredCarouselOffers = data.featuredOffers.map { it?.fragmentOffer.toProfile() }
                val categoryName = data.slug
                val path = data.path
                val id = data.uid
                val urlKey = data.name
                val imageUrl1 = data.image

                // Arguments bind by position, not local name: data.name fills name, data.slug
                // fills urlKey, featuredOrder fills featuredPosition, visibleInSideMenu fills
                // isVisibleInSideMenu; subCategories is always empty.
                return Category(
                    id,
                    urlKey,
                    imageUrl1,
                    categoryId,
                    productsCount,
                    position,
                    categoryName,
                    children,
                    path,
                    isVisibleInSideMenu,
                    imageUrl,
                    showCarouselOnCategoryPage,
                    pageOffers,
                    featuredCarouselOffers
                )
            }
        }
    }

    companion object {
        @JvmField
        val categoriesExtractor: CategoryMapper = CategoryMapper(0)

        @JvmField
        val categoryMapper: CategoryMapper = CategoryMapper(1)
    }
}

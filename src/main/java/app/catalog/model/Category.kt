/*
 * Holds one catalog category: counts, ordering, URL key and path, optional nested items and two
 * offer lists; being a CategoryItem, it can nest.
 */
package app.catalog.model

data class Category(
    val id: String,
    val name: String,
    val image: String?,
    val childrenCount: Int,
    val productsCount: Long,
    val position: Int,
    val urlKey: String,
    val subCategories: List<CategoryItem>?,
    val path: String,
    val isHomeFeatured: Boolean,
    val featuredPosition: Int,
    val isVisibleInSideMenu: Boolean,
    val pageOffers: List<CategoryOffer>,
    val featuredOffers: List<CategoryOffer>,
) : CategoryItem

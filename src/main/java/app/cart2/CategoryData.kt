/*
 * Holds one category's data, including its offer lists, as a value type. equals compares all
 * thirteen properties and hashCode folds the same thirteen together, so equal instances always
 * hash alike.
 */
package app.cart2

class CategoryData(val uid: String, val name: String, val image: String?, val childrenCount: String, val slug: String, val productCount: Int?, val isHomepageFeatured: Int?, val featuredOrder: String?, val position: Int?, val visibleInSideMenu: Int, val path: String, val pageOffers: ArrayList<PageOffer?>, val featuredOffers: ArrayList<FeaturedOffer?>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The offer lists are compared element by element, so two categories with the same offers in a
    // different order are not equal.
    return other is CategoryData && uid == other.uid && name == other.name && image == other.image && childrenCount == other.childrenCount && slug == other.slug && productCount == other.productCount && isHomepageFeatured == other.isHomepageFeatured && featuredOrder == other.featuredOrder && position == other.position && visibleInSideMenu == other.visibleInSideMenu && path == other.path && pageOffers == other.pageOffers && featuredOffers == other.featuredOffers
  }

  override fun hashCode(): Int {
    var result = uid.hashCode()
    result = 31 * result + name.hashCode()
    result = 31 * result + (image?.hashCode() ?: 0)
    result = 31 * result + childrenCount.hashCode()
    result = 31 * result + slug.hashCode()
    // Each nullable Int property adds its own value, or 0 when null. For example, productCount 5
    // contributes 5 before the next multiply by 31.
    result = 31 * result + (productCount ?: 0)

    result = 31 * result + (isHomepageFeatured ?: 0)

    result = 31 * result + (featuredOrder?.hashCode() ?: 0)

    result = 31 * result + (position ?: 0)

    result = 31 * result + visibleInSideMenu

    result = 31 * result + path.hashCode()
    // List hashes depend on element order, which matches how equals compares the lists.
    result = 31 * result + pageOffers.hashCode()
    result = 31 * result + featuredOffers.hashCode()

    return result
  }

  override fun toString(): String {
    return "CategoryData(uid=$uid, name=$name, image=$image, children_count=$childrenCount, slug=$slug, product_count=$productCount, is_homepage_featured=$isHomepageFeatured, featured_order=$featuredOrder, position=$position, visible_in_side_menu=$visibleInSideMenu, path=$path, page_offers=$pageOffers, featured_offers=$featuredOffers)"
  }

}

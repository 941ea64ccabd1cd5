/*
 * Models a closed set of item variants that all share id, name, sortOrder, style and illustration,
 * each adding its own content: a banner list, one carousel, categories, brands, about blocks, or
 * nothing. Because the class is sealed, a `when` over an item can cover every variant without an
 * else branch. Each variant is a data class, so its constructor values feed generated equality,
 * copy and toString. HomeBanner is the exception for equality: it defines its own equals and
 * hashCode.
 */
package com.app.ui.models

import com.app.ui.models.product.AppBrand

sealed class AppHomeItem(
    open val id: Int,
    open val name: String,
    open val sortOrder: Int,
    open val style: String?,
    open val illustration: String?
) {
    data class HomeBanner(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        val banners: List<AppBanner>,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    ) {
        /**
         * Two HomeBanner values are equal when id, banners and sortOrder match, even if name,
         * style or illustration differ. List equality compares the banners element by element, in
         * order.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (HomeBanner::class.java != other?.javaClass) return false
            other as HomeBanner
            return id == other.id && banners == other.banners && sortOrder == other.sortOrder
        }

        /**
         * Uses only `id`, `banners` and `sortOrder`, the same fields as `equals`.
         */
        override fun hashCode(): Int {
            // Example: id 2, a banners hash of 5 and sortOrder 1 give (31*2+5)*31+1 = 67*31+1 =
            // 2078.
            var result = id
            result = 31 * result + banners.hashCode()
            result = 31 * result + sortOrder
            return result
        }
    }

    /**
     * Unlike the other content variants, this one holds a single AppCarousel rather than a list.
     */
    data class HomeCarousel(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        val carousel: AppCarousel,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    )

    /**
     * categories is a var, so the list can be replaced after construction. The generated equals
     * and hashCode read its current value, so replacing it while the item is in a hash-based
     * collection changes the item's hash.
     */
    data class HomeCategories(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        var categories: List<AppCategory>,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    )

    /**
     * As in HomeCategories, brands is reassignable, and replacing it changes the item's generated
     * equality and hash.
     */
    data class HomeBrands(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        var brands: List<AppBrand>,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    )

    data class HomeAbout(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        val aboutBlocks: List<AppAboutBlock>,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    )


    /**
     * Carries only the shared fields, with no content list.
     */
    data class Undefined(
        override val id: Int,
        override val name: String,
        override val sortOrder: Int,
        override val style: String?,
        override val illustration: String?
    ) : AppHomeItem(
        id = id,
        name = name,
        sortOrder = sortOrder,
        style = style,
        illustration = illustration
    )

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result * id
        result = result * (style?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as AppHomeItem
        if (style != other.style) return false
        if (sortOrder != other.sortOrder) return false
        return id == other.id
    }
}

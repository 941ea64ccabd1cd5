/*
 * Maps a CategoryInfo to the CategorySection with the same raw value.
 */
package app.util

import com.dalderel.magentocore.CategorySection
import shop.input.CategoryInfo

object CommonHelpers {
    /**
     * first throws NoSuchElementException when no section's value matches.
     */
    fun toCategorySection(orderType: CategoryInfo) = CategorySection.values().first { it.value == orderType.rawValue }
}

package app.di

import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand

/** Where a clicked notification leads: each call returns the target the notifications screen opens. */
class NotificationRepository {
    fun onNotificationToCategoryClick(category: AppCategory) = category

    fun getHomeNotificationClick() {}

    fun onNotificationToBrandClick(brand: AppBrand) = brand

    /** The product's url key; a notification names its product by sku, which serves as the key. */
    fun onNotificationToProductClick(sku: String) = sku
}

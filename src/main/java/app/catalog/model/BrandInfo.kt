package app.catalog.model

import app.catalog.model2.AppOffer

/** A brand as the catalog API returns it. */
interface BrandInfo {
    val id: String?
    val name: String
    val imageUrl: String?
    val urlKey: String?
    val isInSlider: Boolean?
    val offers: List<AppOffer?>?
    val children: List<BrandInfo?>?
}

/*
 * Event holding the tapped brand, which ClickMapper kind 1 sends.
 */
package app.ui.brandoffers

import app.pricing.AppBrand2

data class OnBrandClick(val brand: AppBrand2) : BrandsEvent

/*
 * RegionHolder is another name for HomeBannerLoader, the same type.
 */
package app.cart.sync

typealias RegionHolder = HomeBannerLoader

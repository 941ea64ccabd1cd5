/*
 * CartTimerItemAdapter is a second name for BannerFragmentAdapter.
 */
package app.cart2

typealias CartTimerItemAdapter = BannerFragmentAdapter

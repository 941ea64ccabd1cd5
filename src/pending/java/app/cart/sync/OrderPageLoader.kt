/*
 * Holds a HomeSectionLoader and an OrdersPager, both fixed at construction.
 */
package app.cart.sync

class OrderPageLoader(val homeSectionLoader: HomeSectionLoader, val ordersPager: OrdersPager)

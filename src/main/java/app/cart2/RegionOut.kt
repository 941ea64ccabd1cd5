/*
 * RegionOut is an alias of Region, the same type.
 */
package app.cart2

typealias RegionOut = Region

/*
 * ConfigurableItemDetails aliases OnConfigurableCartItem, the same type.
 */
package app.cart2

typealias ConfigurableItemDetails = OnConfigurableCartItem

/*
 * ConfigurableItemDetailsAdapter aliases ConfiguredVariantAdapter2 without change.
 */
package app.cart2

typealias ConfigurableItemDetailsAdapter = ConfiguredVariantAdapter2

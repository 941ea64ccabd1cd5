/*
 * ConfiguredVariantDataAdapter is a second name for TypenameAdapter.
 */
package app.cart2

typealias ConfiguredVariantDataAdapter = TypenameAdapter

/*
 * Holds the configured variant chosen for a configurable cart item.
 */
package app.cart2

data class OnConfigurableCartItem(
	val configured_variant: ConfiguredVariant2
)

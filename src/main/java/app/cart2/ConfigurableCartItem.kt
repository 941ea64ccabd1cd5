/*
 * Wraps a configured variant; toString labels it OnConfigurableCartItem.
 */
package app.cart2

data class ConfigurableCartItem(val configuredVariant: ConfiguredVariant) {
    override fun toString(): String = "OnConfigurableCartItem(configured_variant=$configuredVariant)"
}

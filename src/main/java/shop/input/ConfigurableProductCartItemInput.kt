/*
 * Wraps a CartItemInput with configurable details; parent_sku has no default, unlike
 * customizable_options and variant_sku.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class ConfigurableProductCartItemInput(
    val customizable_options: Optional<List<Any?>?> = Optional.Absent,
    val data: CartItemInput,
    val parent_sku: Optional<String?>,
    val variant_sku: Optional<String?> = Optional.Absent
)

/*
 * Input for adding an extra product to a substitution; comment and selected_options have no
 * defaults, so every call must pass them, even as Optional.Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class AddAdditionalItemInput(
    val additional_product_id: Int,
    val additional_product_qty: Double,
    val comment: Optional<String?>,
    val selected_options: Optional<List<String?>?>,
    val substitution_id: Int
)

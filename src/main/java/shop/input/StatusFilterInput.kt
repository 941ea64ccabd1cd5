/*
 * Filter input whose is_active is always Optional.Present, though the Boolean inside may be null.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class StatusFilterInput(
    val is_active: Optional.Present<Boolean?>
)

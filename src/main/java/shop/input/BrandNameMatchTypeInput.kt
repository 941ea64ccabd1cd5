/*
 * Brand name matching options; matchAlpha must be supplied, while match defaults to
 * Optional.Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class BrandNameMatchTypeInput(
    val match: Optional<String?> = Optional.Absent,
    val matchAlpha: Optional<String?>
)

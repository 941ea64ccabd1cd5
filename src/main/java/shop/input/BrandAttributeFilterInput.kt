/*
 * Brand filter fields; is_shown_in_homepage and name have no defaults and must be given, while the
 * other fields default to Absent.
 */
package shop.input

import com.apollographql.apollo3.api.Optional

data class BrandAttributeFilterInput(
    val is_in_slider: Optional<Boolean?> = Optional.Absent,
    val is_shown_in_homepage: Optional<Int?>,
    val name: Optional<Any?>,
    val url_key: Optional<Any?> = Optional.Absent
)

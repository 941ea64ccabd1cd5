package shop.input

import com.apollographql.apollo3.api.Optional

/**
 * is_shown_in_homepage and name lack defaults, so callers must pass Absent explicitly.
 */
data class BrandAttributeFilterInput(
    val is_in_slider: Optional<String> = Optional.Absent,
    val is_shown_in_homepage: Optional<String>,
    val name: Optional<String>,
    val url_key: Optional<String> = Optional.Absent
)

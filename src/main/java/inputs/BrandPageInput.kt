package inputs

import com.apollographql.apollo3.api.Optional

/** Which page of the brands list the brands query asks for, and its filter. */
data class BrandPageInput(val currentPage: Optional<Int?>, val filter: Optional<BrandFilterInput?>)

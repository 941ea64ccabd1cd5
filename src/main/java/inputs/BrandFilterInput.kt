package inputs

import com.apollographql.apollo3.api.Optional
import shop.input.BrandNameMatchTypeInput

/** The brands query's filter: brands whose name matches [name]; absent lists every brand. */
data class BrandFilterInput(val name: Optional<BrandNameMatchTypeInput?>)

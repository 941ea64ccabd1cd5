package brandmapping

import app.graphql.BrandFragmentItem
import app.graphql.BrandsData
import com.apollographql.apollo3.api.ApolloResponse
import io.reactivex.rxjava3.functions.Function

/** The brands a brands query's response lists, in the server's order; a response with errors fails. */
class BrandResponseMapper : Function<ApolloResponse<*>, List<BrandFragmentItem?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(response: ApolloResponse<*>): List<BrandFragmentItem?> =
        (response.dataAssertNoErrors as BrandsData).brands.items as List<BrandFragmentItem?>

    companion object {
        @JvmField val INSTANCE = BrandResponseMapper()
    }
}

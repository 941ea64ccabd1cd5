package app.data.mapping

import app.catalog.model2.ProductSuggestion
import app.products.models.SearchSuggestionResponse
import app.ui.actions.ComposeBlockLambda
import kotlin.reflect.typeOf

// SearchSuggestionRepository's fetchSuggestions, moved here unchanged: nothing calls it, it reads a
// SearchSuggestionResponse model (app.products.models) that no file has, builds a ProductSuggestion with
// id, handle, title and trackingId that the tree's ProductSuggestion lacks, and builds its request with
// ComposeBlockLambda, which still waits.

suspend fun SearchSuggestionRepository.fetchSuggestions(
    query: String,
    merchantId: String?,
    limit: Int,
): List<ProductSuggestion> {
    val request = Qd.c_2()
    val url = request.a
    // Fills in the request URL.
    ComposeBlockLambda(merchantId, query, limit, this).invoke(url, url)
    request.b = Ud.t_2.b
    val response = Rd.h_2(request, api.pipeline).b()
    // The body is decoded without checking the response status.
    val call = response.b()
    val type =
        try {
            typeOf<SearchSuggestionResponse>()
        } catch (e: Throwable) {
            null
        }
    val dto = call.a(ee.a_2(SearchSuggestionResponse::class, type)) as SearchSuggestionResponse

    // An empty suggestion list maps to an empty result.
    return dto.suggestions.map {
        ProductSuggestion(
            id = it.id,
            handle = it.handle,
            title = it.title,
            trackingId = it.trackingId,
        )
    }
}

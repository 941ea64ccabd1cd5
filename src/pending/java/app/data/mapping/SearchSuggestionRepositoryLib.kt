package app.data.mapping

import app.catalog.model2.ProductSuggestion
import app.products.models.SearchSuggestion
import app.products.models.SearchSuggestionResponse
import app.ui.brandoffers.ComposableCall
import app.ui.actions.ComposeBlockLambda
import kotlin.reflect.typeOf

// SearchSuggestionRepository's two methods, moved here unchanged: nothing calls them, and they read
// SearchSuggestion and SearchSuggestionResponse models (app.products.models) that no file has, and a
// ProductSuggestion with id, handle, title and trackingId that the tree's ProductSuggestion lacks.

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

suspend fun SearchSuggestionRepository.fetchSuggestion(
    query: String,
    merchantId: String?,
): ProductSuggestion? {
    val request = Qd.c_2()
    val url = request.a
    // Fills in the request URL.
    ComposableCall(query, merchantId, this).invoke(url, url)
    request.b = Ud.t_2.b
    val response = Rd.h_2(request, api.pipeline).b()

    // Only a status equal to Ud.v_2.c is decoded. Any other status returns null without
    // reading the body.
    if (response.f() != Ud.v_2.c) return null
    val call = response.b()
    val type =
        try {
            typeOf<SearchSuggestion>()
        } catch (e: Throwable) {
            null
        }
    val dto = call.a(ee.a_2(SearchSuggestion::class, type)) as SearchSuggestion
    return ProductSuggestion(
        id = dto.id,
        handle = dto.handle,
        title = dto.title,
        trackingId = dto.trackingId,
    )
}

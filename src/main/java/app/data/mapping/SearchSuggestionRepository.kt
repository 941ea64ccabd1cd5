package app.data.mapping

import app.catalog.model2.ProductSuggestion
import app.products.models.SearchSuggestion
import app.ui.brandoffers.ComposableCall
import app.startup2.PipelineHolder
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.util.reflect.TypeInfo
import kotlin.reflect.typeOf

/**
 * Maps suggestion responses from the pipeline into ProductSuggestion values.
 */
class SearchSuggestionRepository(
    val api: PipelineHolder,
) {
    suspend fun fetchSuggestion(
        query: String,
        merchantId: String?,
    ): ProductSuggestion? {
        val request = HttpRequestBuilder()
        val url = request.url
        // Fills in the request URL.
        ComposableCall(merchantId, query, this).invoke(url, url)
        request.method = HttpMethod.Get
        val response = HttpStatement(request, api.pipeline).execute()

        // Only a status equal to HttpStatusCode.OK is decoded. Any other status returns null without
        // reading the body.
        if (response.status != HttpStatusCode.OK) return null
        val call = response.call
        val type =
            try {
                typeOf<SearchSuggestion>()
            } catch (e: Throwable) {
                null
            }
        val dto = call.bodyNullable(TypeInfo(SearchSuggestion::class, type)) as SearchSuggestion
        // The tree's ProductSuggestion keeps the title as its name and the handle as its url key; the
        // answer has no SKU or image.
        return ProductSuggestion(
            name = dto.title,
            sku = "",
            image = null,
            urlKey = dto.handle,
        )
    }
}

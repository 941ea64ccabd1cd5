package app.products.models

import kotlinx.serialization.KSerializer

/** One product the suggestion endpoints name (skusearch answers with one): its id, url key (handle), title and tracking id. */
data class SearchSuggestion(
    val id: String,
    val handle: String,
    val title: String,
    val trackingId: String,
) {
    companion object {
        fun serializer(): KSerializer<SearchSuggestion> = SearchSuggestionSerializer
    }
}

package app.data.mapping

import app.startup2.PipelineHolder

/**
 * Maps suggestion responses from the pipeline into ProductSuggestion values.
 */
class SearchSuggestionRepository(
    private val api: PipelineHolder,
) {
}

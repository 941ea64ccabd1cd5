/*
 * Resolves a key under "production" through the repository's mapper and returns the suggestion's
 * urlKey, or null when nothing resolves.
 */
package app.cart.sync

import app.garvorio.HomeRepository
import app.catalog.model2.ProductSuggestion

class EnvironmentValueLoader(private val configSource: HomeRepository) {
    suspend fun loadProductionValue(key: String): String? {
        val rawValue = configSource.mapper.resolve("production", key)
        return (rawValue as ProductSuggestion?)?.urlKey
    }
}

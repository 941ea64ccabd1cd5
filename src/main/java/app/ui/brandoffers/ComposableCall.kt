/*
 * Fills in a Ktor URL builder for a SKU search when kind is 12, the kind the secondary constructor
 * fixes. The first value picks the host, the second becomes alt_sku, and the third's repository
 * API config supplies an optional source code. Any other kind leaves the builder untouched.
 */
package app.ui.brandoffers

import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.path
import io.ktor.http.takeFrom
import app.data.mapping.SearchSuggestionRepository
import java.util.LinkedHashMap
import java.util.Locale

class ComposableCall(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : (Any?, Any?) -> Unit {

    constructor(first: String?, second: String, third: SearchSuggestionRepository) : this(12, first, second, third)

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ) {
        when(kind) {
            // The other kinds wait in ComposableCallRest.
            12 -> {
                val source = p1 as URLBuilder
                source.protocol = URLProtocol.HTTPS
                source.host = if (first == "staging") "api-staging.example" else "api.example"
                source.path("skusearch/")
                // When shop.server.url is set, takeFrom replaces the scheme, host and path set
                // above, so the search path has to be set again.
                System.getProperty("shop.server.url")?.let { (p1 as io.ktor.http.URLBuilder).apply { takeFrom(it); path("skusearch/") } }
                source.parameters.append("alt_sku", second as String)
                val api = (third as SearchSuggestionRepository).api
                // Insertion order keeps source_code ahead of language in the query, and a null
                // source code is left out.
                val map = LinkedHashMap<String, String>()
                val sourceCode = api.config.sourceCode
                if (sourceCode != null) {
                    map["source_code"] = sourceCode
                }
                map["language"] = Locale.getDefault().language
                for (entry in map.entries) {
                    source.parameters.append(entry.key, entry.value)
                }
            }
        }
    }
}

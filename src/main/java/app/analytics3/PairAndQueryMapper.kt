/*
 * One singleton holds two small RxJava helpers: one pairs an optional category with an optional
 * brand, and the other turns short search queries into an empty string.
 */
package app.analytics3

import app.compare4.Optional
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import io.reactivex.rxjava3.functions.BiFunction
import transform.QueryTransformer

object PairAndQueryMapper : BiFunction<
        Optional<AppCategory>, Optional<AppBrand>,
        Pair<Optional<AppCategory>, Optional<AppBrand>>>,
    QueryTransformer<CharSequence, String> {

    /**
     * Category goes first and brand second; both Optionals are passed on untouched.
     */
    override fun apply(a: Optional<AppCategory>, b: Optional<AppBrand>) = a to b

    // Queries shorter than three characters count as empty
    override fun apply(query: CharSequence) = when {
        // Example: "ab" gives "" and "abc" gives "abc"; the string template also turns any
        // CharSequence into a String.
        query.length < 3 -> ""
        else -> "$query"
    }
}

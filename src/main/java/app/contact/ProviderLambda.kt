/*
 * Returns a value picked by kind. Kind 9 gives a list serializer for search suggestions, 10 a new
 * disposable container, 18 true, and 20 a lookup of character directionalities. Kind 26 gives an
 * observable boolean state and 27 the Crashlytics instance. Every other kind gives Unit, and no
 * state is kept between calls.
 */
package app.contact

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import app.products.models.SearchSuggestionSerializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.serialization.builtins.ListSerializer
import kotlin.jvm.functions.Function0
import kotlin.text.CharDirectionality

/**
 * Provider whose returned value is selected by [kind]; kinds without their own value return [Unit].
 */
internal class ProviderLambda(
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            9 -> {
                ListSerializer(SearchSuggestionSerializer)
            }
            10 -> {
                io.reactivex.rxjava3.disposables.CompositeDisposable()
            }
            18 -> {
                true
            }
            20 -> {
                val entries =
                    CharDirectionality.entries
                // Directionalities keyed by their numeric value.
                entries.associateBy { it.value }
            }
            // A new observable state starting at false; under the structural policy, setting a
            // value equal to the current one counts as no change.
            26 -> mutableStateOf(false, structuralEqualityPolicy())
            27 -> FirebaseCrashlytics.getInstance()
            else -> Unit
        }
    }
}

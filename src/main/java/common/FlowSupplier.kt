package common

import app.store.location.SubstitutionResponse
import com.app.core.models.AppSubstitutionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The substitutions of [flow] in the screen's form ([kind] 23: a substitution to AppSubstitutionResult). */
@Suppress("FunctionName")
fun FlowSupplier(flow: Flow<Any>, kind: Int): Flow<AppSubstitutionResult> = flow.map { value ->
    when (kind) {
        23 -> AppSubstitutionResult.map(value as SubstitutionResponse)
        else -> throw IllegalArgumentException("kind $kind")
    }
}

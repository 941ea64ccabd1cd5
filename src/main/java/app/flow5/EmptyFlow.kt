package app.flow5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** A step with nothing to do: completes at once with one Unit, so the step chained after it runs. */
object EmptyFlow {
    val empty: Flow<Unit> = flowOf(Unit)
}

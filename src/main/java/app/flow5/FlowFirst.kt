package app.flow5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** Suspends until [flow] emits, and returns that first value. */
suspend fun collectFlow(flow: Flow<Any?>): Any = flow.first() as Any

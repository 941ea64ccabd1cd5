package flow

import app.rewards.transactions.Transaction
import app.garvorio.MappedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import paging.Pagination

/** The first page a points-history flow emits (its transactions and pagination); the flow is cancelled after it. */
@Suppress("UNCHECKED_CAST")
suspend fun MappedFlow.collectFirst(): Pair<List<Transaction>, Pagination> =
    (this as Flow<Any?>).first() as Pair<List<Transaction>, Pagination>

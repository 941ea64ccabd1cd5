/*
 * Immutable state of the transaction history screen: the loading flags, an optional error, the
 * loaded transactions and whether another page exists.
 */
package history

import app.cart4.ViewState
import app.collections.view.ListMarker
import app.error.ErrorInfo
import app.transaction.Transaction
import persistent.NoPreviouslyBought

data class History(
        val loading: Boolean,
        val loadingMore: Boolean = false,
        val error: ErrorInfo? = null,
        val activities: ListMarker<Transaction> = NoPreviouslyBought,
        val hasMorePages: Boolean = false
) : HistoryState

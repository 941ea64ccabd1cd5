package loader

import app.rewards.transactions.Transaction
import paging.Pagination

/** One loaded page of the points history: its transactions and the history's pagination. */
data class PageResult(val items: List<Transaction>, val pageInfo: Pagination)

package com.app.features.pointshistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.rewards.transactions.Transaction
import common.ViewModelFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import loader.PageLoader

/** The customer's points history, a page at a time from [pageLoader]. */
class PointsHistoryViewModel(private val pageLoader: PageLoader) : ViewModel() {
    /** The transactions loaded so far; null until the first page is in. */
    val transactions = MutableStateFlow<List<Transaction>?>(null)
    val error = MutableStateFlow<Throwable?>(null)
    private var page = 0
    private var totalPages = 1

    val hasMorePages get() = page < totalPages

    /** Loads the next page while the history has more; a failed load shows its error. */
    suspend fun loadPointsHistory() {
        if (!hasMorePages) return
        try {
            val result = pageLoader.load(page + 1)
            page++
            totalPages = result.pageInfo.totalPages
            transactions.value = transactions.value.orEmpty() + result.items
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e
        }
    }
}

internal fun PointsHistoryFragment.createViewModel(factory: ViewModelFactory): PointsHistoryViewModel =
    ViewModelProvider(this, factory)[PointsHistoryViewModel::class.java]

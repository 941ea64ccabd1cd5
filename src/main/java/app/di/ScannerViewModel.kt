package app.di

import actions.DialogAction
import actions.UnavailableAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.catalog.filter.CategoriesAction
import app.catalog.filter.ProductPageEffectError
import app.catalog.filter.UrlKeyFilter
import app.data.mapping.SearchSuggestionRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Main's barcode scan: a scanned code is looked up as a SKU (skusearch), and [actions] tells Main
 * (MainStateObserver 1) what to show: the loading dialog, then the found product's details, a
 * missing product, or a code the camera could not read.
 */
class ScannerViewModel(private val repository: SearchSuggestionRepository) : ViewModel() {

    val actions = Channel<CategoriesAction>(Channel.BUFFERED)

    fun onBarcodeScanned(code: String?) {
        if (code.isNullOrBlank()) {
            actions.trySend(UnavailableAction)
            return
        }
        actions.trySend(DialogAction)
        viewModelScope.launch {
            // Any answer but 200 (the shop's 404 for an unknown code) gives no product.
            val product = repository.fetchSuggestion(code, null)
            actions.trySend(if (product != null) UrlKeyFilter(product.urlKey, null) else ProductPageEffectError)
        }
    }
}

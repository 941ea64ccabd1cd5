/*
 * Holds the product listing page's callbacks, each class choosing its behaviour by a kind number.
 * ProductPageAction builds deferred values, such as the list controller, the screen's parameters
 * and the view model's Koin parameters, and it runs the paging and recent-search actions.
 * ProductPageFunction handles observed states, side effects and search text, and the click
 * listener drives the search bar.
 */
package productpage

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics3.ProductPageFragmentArgs
import app.analytics3.ProductPageParams
import app.common.OrderController
import app.di.ProductPageNavigator
import com.app.core.enums.ProductPageMode
import com.app.features.product.Event
import com.app.features.product.ProductPageEpoxyController
import com.app.features.product.ProductPageFragment
import com.app.features.product.SideEffect
import com.app.features.product.State
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.Function
import kotlinx.coroutines.flow.flowOf
import androidx.navigation.fragment.NavHostFragment
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/** The product page's deferred values and actions; [kind] selects which. */
class ProductPageAction(val fragment: ProductPageFragment, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        // Read only by the kinds that use it: kinds 4 and 7 run while the view model is being made.
        val vm by lazy { fragment.viewModel }
        return when (kind) {
            // Kind 0 returns navigateUp's Boolean, which tells whether the navigation went up.
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            // The stock threshold and text arguments read vm at once, so building the controller
            // needs the view model; the other callbacks read it only when they run.
            1 -> ProductPageEpoxyController(
                fragment.requireContext(),
                { vm.dispatch(Event.OnStart); vm.loadPage(1) },
                fragment,
                { vm.selectSubCategory(it.id) },
                { ProductPageNavigator.openProductPage(fragment, it.name, it.id, ProductPageMode.BY_CATEGORY) },
                { NavHostFragment.findNavController(fragment).navigateUp() },
                { vm.selectSubCategory(null) },
                { ProductPageNavigator.openProductFromMenu(fragment, it.urlKey, false) },
                { fragment.binding.searchLayout.searchEditText.setText(it.headLine); fragment.saveRecentSearch() },
                { fragment.binding.searchLayout.searchEditText.setText(it.name) },
                fragment.args.productMode,
                { ProductPageAction(fragment, 6)() },
                fragment,
                { index -> removeRecentSearch(index) },
                { text -> fragment.binding.searchLayout.searchEditText.setText(text); fragment.saveRecentSearch() },
                { vm.onSearchQueryChanged(vm.searchText) },
                { NavHostFragment.findNavController(fragment).navigateUp() },
                { },
                fragment.args.sectionName,
                vm.sessionRepository.limitedStockQuantityThreshold2,
                vm.sessionRepository.limitedStockQuantityText2,
                { },
                { vm.postSideEffect(SideEffect.FlashSaleTimeOut) },
                fragment.loadingFlag.loadingFlow.value,
                flowOf(null)
            )
            2 -> vm.dispatch(Event.OnShowRecentSearches(vm.recentSearchRepository.recentSearches()))
            3 -> fragment.saveRecentSearch()
            // Kind 4 copies the parsed arguments into ProductPageParams in this order: mode,
            // category, brand, section, then URL key.
            4 -> ProductPageFragmentArgs.fromBundle(fragment.arguments ?: Bundle()).let {
                ProductPageParams(it.productMode, it.categoryId, it.brandId, it.sectionName, it.urlKey)
            }
            5 -> vm.selectSubCategory(null)
            // The next page, while the last one shown is not the last page.
            6 -> if (vm.stateHolder.state is State.LoadingDataSuccess && vm.pageInfo.currentPage < vm.pageInfo.totalPages) {
                // Example: on page 2 of 5 after a successful load, the load-more event goes out
                // and page 3 is requested; on page 5, or while loading, nothing happens.
                vm.dispatch(Event.OnLoadMore)
                vm.loadPage(vm.pageInfo.currentPage + 1)
            } else Unit
            // The view model's parameters, in the order its Koin definition reads them.
            else -> fragment.args.let { parametersOf(it.categoryId, it.brandId, it.productMode, it.urlKey) }
        }
    }

    /**
     * Removes the search at index from the stored list, writes the whole list back as JSON under
     * the recent-searches key, then shows the shortened list.
     */
    private fun removeRecentSearch(index: Int) {
        val vm = fragment.viewModel
        val searches = vm.recentSearchRepository.recentSearches()
        // An index outside the list throws here, before anything is stored.
        searches.removeAt(index)
        vm.recentSearchRepository.preferences.putString("recent-searches-list", json.JsonLists.toJson(String::class.java, searches))
        vm.dispatch(Event.OnShowRecentSearches(searches))
    }
}

/** What the product page takes from the app: its navigator, the order controller, and its view-model store. */
class ProductPageInjector(val fragment: ProductPageFragment, val kind: Int) : () -> Any? {
    /**
     * Any kind besides 0 and 1 returns the fragment itself.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> ProductPageNavigator
        1 -> GlobalContext.get().get<OrderController>()
        else -> fragment
    }
}

/** The search text as a string, its consumer, and the pull-to-refresh reload. */
class ProductPageDelegate(private val target: Any) : Function<Any, Any>, Consumer<Any>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * apply and accept run the same wrapped function; apply also throws a NullPointerException if
     * that function returns null.
     */
    override fun apply(value: Any): Any = (target as (Any?) -> Any?)(value)!!
    override fun accept(value: Any) {
        (target as (Any?) -> Any?)(value)
    }
    override fun onRefresh() {
        val fragment = target as ProductPageFragment
        // The spinner stops at once instead of waiting for the reload; new states also clear it in
        // ProductPageFunction kind 5.
        fragment.binding.refreshLayout.isRefreshing = false
        fragment.viewModel.reload()
    }
}

/** Hands a stream's error to [callback]. */
class ProductPageConsumer(private val callback: (Any?) -> Any?, private val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        callback(error)
    }
}

/** The product page's observers and callbacks that take a value; [kind] selects which. */
class ProductPageFunction(val fragment: ProductPageFragment, val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        // vm is read for every kind, so the view model must exist before any of these callbacks
        // runs.
        val vm = fragment.viewModel
        return when (kind) {
            3 -> vm.onSearchQueryChanged(value as String)
            // Values that are not a State are ignored; a State stops the refresh spinner and
            // becomes the list controller's state.
            5 -> if (value is State) {
                fragment.binding.refreshLayout.isRefreshing = false
                fragment.productPageController.state = value
            } else Unit
            // A ShowError side effect shows a generic error snackbar, a flash sale timeout reloads
            // the page, and any other effect is ignored.
            6 -> when (value) {
                is SideEffect.ShowError -> snackbar.SnackbarUtils.showSnackbar(fragment, fragment.getString(com.app.R.string.an_error_occurred), null, 14)
                SideEffect.FlashSaleTimeOut -> vm.reload()
                else -> Unit
            }
            7 -> vm.reload()
            // Kind 9 reloads the recent searches into the state, as kind 2 of ProductPageAction
            // does.
            9 -> vm.dispatch(Event.OnShowRecentSearches(vm.recentSearchRepository.recentSearches()))
            // The cart's changes reach the list through the view model's cart observers.
            else -> fragment.productPageController.requestModelBuild()
        }
    }
}

/** The search bar's buttons: 0 opens the filters, 1 closes the search, any other clears the text. */
class ProductPageClickListener(val fragment: ProductPageFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.openFilters()
            // Closing the search leaves the page by going up, the same as the back callbacks given
            // to the list controller.
            1 -> NavHostFragment.findNavController(fragment).navigateUp()
            else -> {
                fragment.hideKeyboard()
                fragment.binding.searchLayout.searchEditText.text.clear()
                fragment.binding.searchLayout.clearButton.visibility = View.GONE
                val vm = fragment.viewModel
                vm.dispatch(Event.OnShowRecentSearches(vm.recentSearchRepository.recentSearches()))
            }
        }
    }
}

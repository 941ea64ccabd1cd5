/*
 * Drives the listing's state machine directly, with no Android screen or server. machine() builds
 * a Tinder StateMachine graph with definitions only for LoadingMoreData and LoadingDataSuccess,
 * taken from StartupBlock(3) and StartupBlock(2), and starts it in the state loadingMore() builds
 * around a given shown list. Each test sends one event through transition() and reads the target
 * state and side effect of the Valid transition. Nothing is shared between tests: each builds its
 * own machine.
 */
package com.app.features.product

import app.analytics3.StartupBlock
import app.collections.view.ListMarker
import app.error.ErrorInfo
import app.util.AppUtils
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.core.models.PageInfo
import com.app.ui.models.product.AppProduct
import com.tinder.StateMachine
import app.filter.UISort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import statemachine.MachineBuilder
import statemachine.StateKey

/**
 * The product listing's paging, as the listing's state blocks (StartupBlock 3, the
 * LoadingMoreData transitions) run it: a next page joins the list already shown, and a failed
 * next page keeps that list and reports the error.
 */
class ProductListPagingTest {
    /**
     * One filters value is used both by the starting state and by the success event, so the two
     * carry the same instance.
     */
    private val filters = ProductsFilters(ProductPageMode.BY_CATEGORY, emptyList(), UISort("", emptyList(), false, null), "Mw==", null, null, null)

    // The transitions only carry the lists along; plain items stand for the products.
    @Suppress("UNCHECKED_CAST")
    private fun products(vararg names: String) = AppUtils.toImmutable(names.toList()) as ListMarker<AppProduct>

    /**
     * Every field except products is fixed, so the two tests differ only in the list shown and the
     * event they send.
     */
    private fun loadingMore(shown: ListMarker<AppProduct>) = State.LoadingMoreData(
        lastPageInfo = PageInfo(1, 2, 2, 3), products = shown, filters = filters, totalProductsCount = 3,
        quickFilters = emptyList(), brand = null, category = null, previousBoughtProducts = products(), flashOffers = null,
    )

    /**
     * Only the two registered state classes have definitions, so an event sent from any other
     * state finds nothing to match. The empty list passed last to Graph means no transition
     * listeners are attached.
     */
    private fun machine(initial: State): StateMachine<Any, Any, Any> {
        val builder = MachineBuilder()
        builder.initialState(initial)
        builder.state(StateKey(State.LoadingMoreData::class.java)) { StartupBlock(3).invoke(this) }
        builder.state(StateKey(State.LoadingDataSuccess::class.java)) { StartupBlock(2).invoke(this) }
        return statemachine.StateMachine(StateMachine.Graph(initial, builder.stateDefinitions.toMap(), emptyList()))
    }

    @Test
    fun nextPageIsAddedAfterTheShownProducts() {
        val machine = machine(loadingMore(products("a", "b")))
        val page2 = PageInfo(2, 2, 2, 3)
        // The cast to Valid throws a ClassCastException, failing the test, if LoadingMoreData
        // defines no transition for OnLoadingSuccess. The event carries a total of 3 and
        // products("c") as the new page.
        val transition = machine.transition(
            Event.OnLoadingSuccess(3, filters, null, page2, null, null, emptyList(), products("c"), products())
        ) as StateMachine.Transition.Valid
        val state = transition.toState as State.LoadingDataSuccess
        // Worked case: shown a, b plus the page's c must give a, b, c, with the new page after the
        // old items and in that order.
        assertEquals(listOf("a", "b", "c"), state.products.toList())
        assertEquals(page2, state.lastPageInfo)
        assertEquals(3, state.totalProductsCount)
    }

    @Test
    fun failedNextPageKeepsTheShownProducts() {
        val machine = machine(loadingMore(products("a", "b")))
        // The failure event carries only an ErrorInfo. The target must still be
        // LoadingDataSuccess, not an error state, so the list stays visible.
        val transition = machine.transition(Event.OnLoadingFailed(ErrorInfo("offline"))) as StateMachine.Transition.Valid
        val state = transition.toState as State.LoadingDataSuccess
        assertEquals(listOf("a", "b"), state.products.toList())
        assertTrue(transition.sideEffect is SideEffect.ShowError)
    }
}

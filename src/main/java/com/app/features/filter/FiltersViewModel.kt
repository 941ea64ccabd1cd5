/*
 * Keeps the filter screen's state in a three-state machine and turns user edits into product
 * reloads. The init block registers which events each state accepts, builds the store and sends
 * OnStart, which leaves the machine in Loaded. Most UI callbacks build a modified copy of
 * currentFilters and pass it to applyFilters. That method either just stores the new filters or,
 * when the selection or sort differs, cancels the earlier request, enters Refreshing and fetches
 * products. The request's observer and error reporter both receive this view model, and disposable
 * holds the current subscription.
 */
package com.app.features.filter

import app.features.filter.CallbackAdapter
import app.filter.UISortOption
import app.network.errors.ApolloErrorReporter
import com.app.core.filters.ProductsFilters
import config.AppConfiguration
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import repository.ProductsRepository as ProductRepository
import statemachine.StateKey
import com.tinder.StateMachine.Graph as StateMachine
import statemachine.StateReducer
import statemachine.StateMachine as Store
import app.viewmodel.AppBaseViewModel

class FiltersViewModel(
	productsFilters: ProductsFilters,
	totalProductCount: Int,
	configuration: AppConfiguration,
	private val productRepository: ProductRepository
) : AppBaseViewModel(configuration) {
	private val store: Store
	/**
	 * Observer of the in-flight product request, or null when none runs; applyFilters disposes it
	 * before starting another.
	 */
	private var disposable: ConsumerSingleObserver<Any>? = null

	init {
		// Both maps are filled below and then copied with toMap and toList, so later changes to
		// them do not reach the store.
		val stateDefinitions = statemachine.MachineBuilder().stateDefinitions
		val transitionListeners = statemachine.MachineBuilder().onTransitionListeners
		val initialState = FiltersState.UnInitialized

		// Events accepted in each state and the state they lead to
		val unInitialized = StateReducer()
		// UnInitialized accepts only OnStart, which carries the constructor's filters and count
		// into Loaded.
		unInitialized.on(StateKey(Event.OnStart::class.java)) { _: FiltersState.UnInitialized, event: Event.OnStart ->
			unInitialized.transitionTo(FiltersState.Loaded(event.productFilters, event.totalProductsCount))
		}
		stateDefinitions[StateKey(FiltersState.UnInitialized::class.java)] = unInitialized.definition

		val loaded = StateReducer()
		// A new request from Loaded keeps the old total count until OnLoadingSuccess supplies a
		// fresh one.
		loaded.on(StateKey(Event.OnRefresh::class.java)) { state: FiltersState.Loaded, event: Event.OnRefresh ->
			loaded.transitionTo(FiltersState.Refreshing(event.filters, state.totalProductsCount))
		}
		loaded.on(StateKey(Event.OnFiltersUpdated::class.java)) { state: FiltersState.Loaded, event: Event.OnFiltersUpdated ->
			loaded.transitionTo(FiltersState.Loaded(event.filters, state.totalProductsCount))
		}
		stateDefinitions[StateKey(FiltersState.Loaded::class.java)] = loaded.definition

		val refreshing = StateReducer()
		refreshing.on(StateKey(Event.OnLoadingSuccess::class.java)) { _: FiltersState.Refreshing, event: Event.OnLoadingSuccess ->
			refreshing.transitionTo(FiltersState.Loaded(event.filters, event.totalProductsCount))
		}
		refreshing.on(StateKey(Event.OnFiltersUpdated::class.java)) { state: FiltersState.Refreshing, event: Event.OnFiltersUpdated ->
			refreshing.transitionTo(FiltersState.Refreshing(event.filters, state.totalProductsCount))
		}
		// Failure returns to Loaded with the filters that were being refreshed, not the earlier
		// ones, and with the old count.
		refreshing.on(StateKey(Event.OnLoadingFailed::class.java)) { state: FiltersState.Refreshing, _: Event.OnLoadingFailed ->
			refreshing.transitionTo(FiltersState.Loaded(state.filters, state.totalProductsCount))
		}
		stateDefinitions[StateKey(FiltersState.Refreshing::class.java)] = refreshing.definition

		store = Store(StateMachine(initialState, stateDefinitions.toMap(), transitionListeners.toList()))
		// Moves the machine out of UnInitialized during construction, so currentFilters does not
		// throw for later callers.
		handleEvent(Event.OnStart(productsFilters, totalProductCount))
	}

	override val stateMachine: Store get() {
		return store
	}

	val currentFilters: ProductsFilters
		get() = when (val state = store.state as FiltersState) {
			is FiltersState.Loaded -> state.filters
			is FiltersState.Refreshing -> state.filters
			FiltersState.UnInitialized -> throw UnsupportedOperationException("CANNOT call getCurrentFilters for UnInitialized")
		}

	fun applyFilters(filters: ProductsFilters) {
		val originalFilters = currentFilters
		// A filter counts as changed if its attributeCode is new, its selected values differ as
		// sets, or either price bound differs. Order is ignored: old [a, b] and new [b, a] match.
		// Filters present only in the old list are not checked. A different sort option also counts.
		val isFiltersDifferent = filters.filters.any { filter ->
			val oldSectionFilter =
				originalFilters.filters.find { it.attributeCode == filter.attributeCode }
			if (oldSectionFilter != null) {
				// Both size and set are compared: old [a, a] and new [a, b] have equal size but
				// different sets, so the filter counts as changed.
				val sameValuesSelected = filter.selectedOptionsValues.size ==
						oldSectionFilter.selectedOptionsValues.size &&
						filter.selectedOptionsValues.toSet() ==
						oldSectionFilter.selectedOptionsValues.toSet()
				// The ?. chains make a missing range equal only to another missing range; a range
				// on one side and none on the other counts as changed.
				val samePriceSelected =
					filter.priceRangeFilter?.selectedPriceTo == oldSectionFilter.priceRangeFilter?.selectedPriceTo &&
							filter.priceRangeFilter?.selectedPriceFrom == oldSectionFilter.priceRangeFilter?.selectedPriceFrom
				!sameValuesSelected || !samePriceSelected
			} else true
		} || filters.sort.selectedOption != originalFilters.sort.selectedOption
		if (isFiltersDifferent) {
			// Cancels any earlier request so only the observer for these filters stays subscribed.
			disposable?.dispose()
			disposable = null
			// Refreshing has no OnRefresh transition, so a change made while refreshing updates
			// the refreshing filters and starts a new request.
			if (store.state is FiltersState.Loaded) {
				handleEvent(Event.OnRefresh(filters))
			} else {
				handleEvent(Event.OnFiltersUpdated(filters))
			}
			val subscriber = ConsumerSingleObserver<Any>(LoadingSuccessListener(this, filters), ApolloErrorReporter(CallbackAdapter(this, 0)))
			// The repository result is narrowed to a Pair of its first and third elements before
			// the scheduler transformer and the observer see it.
			schedulerTransformer().apply(productRepository.getProducts(filters, 1).map { Pair(it.first, it.third) }).subscribe(subscriber)
			disposable = subscriber
		} else {
			// An unchanged selection still replaces the stored filters, without a request; in
			// Refreshing this keeps the machine in Refreshing.
			handleEvent(Event.OnFiltersUpdated(filters))
		}
	}

	/** The price slider: its bounds become the price filter's selection. */
	fun onPriceRangeSelected(minPrice: Float, maxPrice: Float) = applyFilters(currentFilters.let { f ->
		f.copy(filters = f.filters.map { if (it.attributeCode == "price") it.copy(priceRangeFilter = it.priceRangeFilter?.copy(selectedPriceFrom = minPrice, selectedPriceTo = maxPrice)) else it })
	})

	/** An option of a section checked or unchecked. */
	fun onOptionSelected(attributeCode: String, isSelected: Boolean, value: String) = applyFilters(currentFilters.let { f ->
		f.copy(filters = f.filters.map {
			// distinct stops a value being added twice, and List minus removes only its first
			// occurrence.
			if (it.attributeCode != attributeCode) it
			else it.copy(selectedOptionsValues = if (isSelected) (it.selectedOptionsValues + value).distinct() else it.selectedOptionsValues - value)
		})
	})

	/**
	 * A toggle is an option whose single value is "1": switching it on adds that value, switching
	 * it off removes it.
	 */
	fun onToggledClicked(isSelected: Boolean, attributeCode: String) = onOptionSelected(attributeCode, isSelected, "1")

	/** A section opened or closed: only the shown filters change. */
	fun onSectionExpandClicked(attributeCode: String, isExpanded: Boolean) = handleEvent(Event.OnFiltersUpdated(currentFilters.let { f ->
		f.copy(filters = f.filters.map { if (it.attributeCode == attributeCode) it.copy(expanded = isExpanded) else it })
	}))

	/** Selecting the already selected sort option clears it. */
	fun onSortClicked(option: UISortOption) {
		val filters = currentFilters
		// Choosing the selected option sets it to null, which differs from the old value and so
		// starts a reload.
		applyFilters(filters.copy(sort = filters.sort.copy(selectedOption = if (option == filters.sort.selectedOption) null else option)))
	}
}

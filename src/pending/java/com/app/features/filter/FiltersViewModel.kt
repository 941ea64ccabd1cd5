package com.app.features.filter

import app.features.filter.CallbackAdapter
import com.app.core.filters.ProductsFilters
import config.AppConfiguration
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import repository.ProductRepository
import statemachine.StateKey
import com.tinder.StateMachine.Graph as StateMachine
import statemachine.StateReducer
import statemachine.StateMachine as Store
import app.viewmodel.AppBaseViewModel

/**
 * Filter screen state kept in a state machine: OnStart moves UnInitialized to Loaded, OnRefresh
 * moves Loaded to Refreshing, and success or failure returns Refreshing to Loaded.
 */
class FiltersViewModel(
	productsFilters: ProductsFilters,
	totalProductCount: Int,
	configuration: AppConfiguration,
	private val productRepository: ProductRepository
) : AppBaseViewModel(configuration) {
	private val store: Store
	private var disposable: ConsumerSubscriber? = null

	init {
		val stateDefinitions = statemachine.MachineBuilder().stateDefinitions
		val transitionListeners = statemachine.MachineBuilder().onTransitionListeners
		val initialState = FiltersState.UnInitialized

		// Events accepted in each state and the state they lead to
		val unInitialized = StateReducer()
		unInitialized.on(StateKey(Event.OnStart::class.java)) { _: FiltersState.UnInitialized, event: Event.OnStart ->
			unInitialized.transitionTo(FiltersState.Loaded(event.filters))
		}
		stateDefinitions[StateKey(FiltersState.UnInitialized::class.java)] = unInitialized.definition

		val loaded = StateReducer()
		loaded.on(StateKey(Event.OnRefresh::class.java)) { _: FiltersState.Loaded, event: Event.OnRefresh ->
			loaded.transitionTo(FiltersState.Refreshing(event.filters))
		}
		loaded.on(StateKey(Event.OnFiltersUpdated::class.java)) { _: FiltersState.Loaded, event: Event.OnFiltersUpdated ->
			loaded.transitionTo(FiltersState.Loaded(event.filters))
		}
		stateDefinitions[StateKey(FiltersState.Loaded::class.java)] = loaded.definition

		val refreshing = StateReducer()
		refreshing.on(StateKey(Event.OnLoadingSuccess::class.java)) { _: FiltersState.Refreshing, event: Event.OnLoadingSuccess ->
			refreshing.transitionTo(FiltersState.Loaded(event.filters))
		}
		refreshing.on(StateKey(Event.OnFiltersUpdated::class.java)) { _: FiltersState.Refreshing, event: Event.OnFiltersUpdated ->
			refreshing.transitionTo(FiltersState.Refreshing(event.filters))
		}
		// On failure the filters that were being refreshed become the Loaded filters.
		refreshing.on(StateKey(Event.OnLoadingFailed::class.java)) { state: FiltersState.Refreshing, _: Event.OnLoadingFailed ->
			refreshing.transitionTo(FiltersState.Loaded(state.filters))
		}
		stateDefinitions[StateKey(FiltersState.Refreshing::class.java)] = refreshing.definition

		store = Store(StateMachine(initialState, stateDefinitions.toMap(), transitionListeners.toList()))
		// OnStart is sent here so the state is Loaded before any caller reads currentFilters.
		handleEvent(Event.OnStart(productsFilters, totalProductCount))
	}

	override val stateMachine: Store get() {
		return store
	}

	val currentFilters: ProductsFilters
		get() = when (val state = store.state as FiltersState) {
			is FiltersState.Loaded -> state.filters
			is FiltersState.Refreshing -> state.filters
			// Reachable only before OnStart has been handled.
			FiltersState.UnInitialized -> throw UnsupportedOperationException("CANNOT call getCurrentFilters for UnInitialized")
		}

	fun applyFilters(filters: ProductsFilters) {
		val originalFilters = currentFilters
		// A filter counts as changed if its attributeCode is new, its selected values differ as
		// sets, or either price bound differs. Order is ignored: old [a, b] and new [b, a] match.
		// Filters present only in the old list are not checked.
		val isFiltersDifferent = filters.filters.any { filter ->
			val oldSectionFilter =
				originalFilters.filters.find { it.attributeCode == filter.attributeCode }
			if (oldSectionFilter != null) {
				val sameValuesSelected = filter.selectedOptionsValues.size ==
						oldSectionFilter.selectedOptionsValues.size &&
						filter.selectedOptionsValues.toSet() ==
						oldSectionFilter.selectedOptionsValues.toSet()
				val samePriceSelected =
					filter.priceRangeFilter?.selectedPriceTo == oldSectionFilter.priceRangeFilter?.selectedPriceTo &&
							filter.priceRangeFilter?.selectedPriceFrom == oldSectionFilter.priceRangeFilter?.selectedPriceFrom
				!sameValuesSelected || !samePriceSelected
			} else true
		}
		if (isFiltersDifferent) {
			// Any pending request is dropped so an older response cannot send OnLoadingSuccess.
			disposable?.dispose()
			disposable = null
			// Refreshing has no OnRefresh transition, so a change made while refreshing only
			// starts a new request.
			if (store.state is FiltersState.Loaded) {
				handleEvent(Event.OnRefresh(filters))
			}
			val subscriber = ConsumerSubscriber(
				{ payload ->
					handleEvent(
						Event.OnLoadingSuccess(
							filters,
							payload.products,
							payload.productCount,
							payload.categoryName,
							if (payload.carouselId.isNullOrEmpty()) payload.restaurantId else payload.carouselId,
							filters.searchQuery,
							filters.mode,
							payload.filters
						)
					)
				},
				CallbackAdapter { throwable ->
					handleEvent(Event.OnLoadingFailed(throwable))
				}
			)
			schedulerTransformer().apply(productRepository.getProducts(filters)).subscribe(subscriber)
			disposable = subscriber
		} else {
			// With no change there is no request; only the stored filters are replaced.
			handleEvent(Event.OnFiltersUpdated(filters))
		}
	}
}

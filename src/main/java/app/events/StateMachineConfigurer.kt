/*
 * Dispatches on branch so that one class can serve as many different single-argument lambdas. Most
 * branches drive a state-machine DSL: a MachineBuilder gets an initial state and per-state
 * definitions, and a StateBuilder gets handlers keyed by event type. Branches 14, 20 and 24 create
 * new StateMachineConfigurer instances with other branch numbers to fill individual states, so one
 * configurer builds the next. The remaining branches are entry predicates, key converters, a
 * settings initializer, a product id selector and a Compose padding step. Each branch casts its
 * argument unchecked, so an argument of the wrong type throws.
 */
package app.events

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.error.ErrorInfo
import app.onboarding.StateTransitionHandler as TransitionHandler
import app.json.JsonSettings
import app.features.statebuilders.FeatureStateBuilder
import statemachine.MachineBuilder
import statemachine.StateReducer as StateBuilder
import statemachine.StateKey as TypeMatcher
import app.text.TextUtils
import app.savedcards.SortOptions as StateTransitionHandler
import app.util.CaseInsensitiveKey
import app.util.KeyValueEntry
import app.values.EntryValue
import com.app.features.compare_products.bottom_sheet.CompareSheetEvent
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.compare_products.listing.CompareProductEvent
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.notifications_listing.NotificationsListingEvent
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsState
import com.app.features.orderdetails.OrderDetailsState
import com.app.ui.models.product.AppProduct

/**
 * branch is fixed at construction, so an instance always plays the same role. The integers passed
 * to the handler constructors below are a separate numbering from these branch values.
 */
class StateMachineConfigurer(val branch: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (branch) {
            0 -> {
                // Branches 0 to 3 bind NotificationsListingEvent types on a state builder. The
                // same OnStart event gets handler variant 14, 12 or 11, depending on which branch
                // configures the builder.
                val builder = value as StateBuilder
                val handler = StateTransitionHandler(builder, 14)
                builder.onEvent(TypeMatcher(NotificationsListingEvent.OnStart::class.java), handler)
                Unit
            }

            1 -> {
                val builder = value as StateBuilder
                val loadedHandler = StateTransitionHandler(builder, 15)
                builder.onEvent(TypeMatcher(NotificationsListingEvent.OnDataLoaded::class.java), loadedHandler)
                val failedHandler = StateTransitionHandler(builder, 10)
                builder.onEvent(TypeMatcher(NotificationsListingEvent.OnLoadingFailed::class.java), failedHandler)
                Unit
            }

            2 -> {
                val builder = value as StateBuilder
                val startHandler = StateTransitionHandler(builder, 12)
                builder.onEvent(TypeMatcher(NotificationsListingEvent.OnStart::class.java), startHandler)
                val readStatusHandler = StateTransitionHandler(builder, 13)
                builder.onEvent(
                    TypeMatcher(NotificationsListingEvent.OnNotificationReadStatusUpdated::class.java),
                    readStatusHandler
                )
                Unit
            }

            3 -> {
                val builder = value as StateBuilder
                val handler = StateTransitionHandler(builder, 11)
                builder.onEvent(TypeMatcher(NotificationsListingEvent.OnStart::class.java), handler)
                Unit
            }

            4 -> {
                // Only asserts the argument's type. A non-ErrorInfo value, or null, makes the cast
                // throw; otherwise the value is dropped.
                value as ErrorInfo
                Unit
            }

            // True when the entry carries no values at all
            5 -> {
                // Example: an entry with optionalAmount 0.0f and every other field null or zero
                // returns false here, because optionalAmount is not null, but true in branch 6. An
                // amount of 0.5f makes both branches false.
                val entry = value as Map.Entry<*, EntryValue>
                entry.value.optionalAmount == null && entry.value.firstExtra == null &&
                    entry.value.amount == 0.0f && entry.value.secondExtra == null
            }

            // Same as above, but an optional amount of zero also counts as empty
            6 -> {
                // The && chain short-circuits left to right, and the entry's key is never read.
                val entry = value as Map.Entry<*, EntryValue>
                (entry.value.optionalAmount == null || entry.value.optionalAmount == 0.0f) &&
                    entry.value.firstExtra == null && entry.value.amount == 0.0f &&
                    entry.value.secondExtra == null
            }

            7 -> {
                // Mutates the passed settings in place. All four flags end up true, and no flag is
                // cleared.
                val settings = value as JsonSettings
                settings.firstFlag = true
                settings.secondFlag = true
                settings.thirdFlag = true
                settings.fourthFlag = true
                Unit
            }

            8 -> {
                // Like branch 4, this only enforces the AppProduct type and returns Unit.
                value as AppProduct
                Unit
            }

            9 -> {
                // Two products with the same id yield equal results here.
                val product = value as AppProduct
                product.id
            }

            // Mappings between case-insensitive keys and plain string keys
            10 -> {
                // Branches 10 and 12 convert in the opposite direction from 11 and 13. The entry
                // value is passed through untouched, and only the key's type changes.
                val entry = value as Map.Entry<CaseInsensitiveKey, *>
                KeyValueEntry(entry.key.content, entry.value)
            }

            11 -> {
                val entry = value as Map.Entry<String, *>
                KeyValueEntry(TextUtils.toCaseInsensitive(entry.key), entry.value)
            }

            12 -> {
                val key = value as CaseInsensitiveKey
                key.content
            }

            13 -> {
                val key = value as String
                TextUtils.toCaseInsensitive(key)
            }

            14 -> {
                // Builds the regions flow. InitialState is the start, and a definition is then
                // attached to each RegionsState matcher below, Terminate included.
                val machine = value as MachineBuilder
                machine.initialState(RegionsState.InitialState)
                // Some states are built with a local StateBuilder whose definition is stored
                // directly under its matcher. Others are handed to machine.state along with a
                // nested configurer.
                val stateDefinitions = machine.stateDefinitions

                val initialMatcher = TypeMatcher(RegionsState.InitialState::class.java)
                val initialBuilder = StateBuilder()
                val loadRegionsHandler = StateTransitionHandler(initialBuilder, 22)
                // Handlers are registered before definition is read. The stored definition
                // therefore contains them whether definition returns a snapshot or the live
                // object.
                initialBuilder.onEvent(TypeMatcher(RegionsEvent.LoadRegions::class.java), loadRegionsHandler)
                stateDefinitions[initialMatcher] = initialBuilder.definition

                val loadingMatcher = TypeMatcher(RegionsState.LoadingState::class.java)
                val loadingBuilder = StateBuilder()
                // LoadingState uses the TransitionHandler alias rather than
                // StateTransitionHandler. The two classes number their variants independently, so
                // a 1 here is unrelated to a 1 on the other class.
                val errorHandler = TransitionHandler(loadingBuilder, 1)
                loadingBuilder.onEvent(TypeMatcher(RegionsEvent.OnError::class.java), errorHandler)
                val regionsLoadedHandler = TransitionHandler(loadingBuilder, 2)
                loadingBuilder.onEvent(TypeMatcher(RegionsEvent.OnRegionsLoaded::class.java), regionsLoadedHandler)
                stateDefinitions[loadingMatcher] = loadingBuilder.definition

                val regionsLoadedMatcher = TypeMatcher(RegionsState.RegionsLoaded::class.java)
                val regionsLoadedBuilder = StateBuilder()
                val regionSelectedHandler = TransitionHandler(regionsLoadedBuilder, 0)
                regionsLoadedBuilder.onEvent(
                    TypeMatcher(RegionsEvent.OnRegionSelected::class.java),
                    regionSelectedHandler
                )
                stateDefinitions[regionsLoadedMatcher] = regionsLoadedBuilder.definition

                // These five states are configured by branches 15 to 19 of this class, in the same
                // order as these calls.
                machine.state(TypeMatcher(RegionsState.RegionSelected::class.java), StateMachineConfigurer(15))
                machine.state(TypeMatcher(RegionsState.AreasLoaded::class.java), StateMachineConfigurer(16))
                machine.state(TypeMatcher(RegionsState.AreaSelected::class.java), StateMachineConfigurer(17))
                machine.state(TypeMatcher(RegionsState.DistrictsLoaded::class.java), StateMachineConfigurer(18))
                machine.state(TypeMatcher(RegionsState.DistrictSelected::class.java), StateMachineConfigurer(19))

                val errorMatcher = TypeMatcher(RegionsState.ErrorState::class.java)
                val errorBuilder = StateBuilder()
                val retryHandler = StateTransitionHandler(errorBuilder, 23)
                // LoadRegions is accepted in ErrorState as well as in InitialState, but with
                // variant 23 instead of 22.
                errorBuilder.onEvent(TypeMatcher(RegionsEvent.LoadRegions::class.java), retryHandler)
                stateDefinitions[errorMatcher] = errorBuilder.definition

                val terminateMatcher = TypeMatcher(RegionsState.Terminate::class.java)
                val terminateBuilder = StateBuilder()
                // No onEvent call is made on this builder, so Terminate's definition handles no
                // events.
                stateDefinitions[terminateMatcher] = terminateBuilder.definition
                Unit
            }

            15 -> {
                val builder = value as StateBuilder
                // RegionSelected still accepts OnRegionSelected. Each of its three events maps to
                // its own variant, 24 to 26.
                builder.onEvent(TypeMatcher(RegionsEvent.OnRegionSelected::class.java), StateTransitionHandler(builder, 24))
                builder.onEvent(TypeMatcher(RegionsEvent.OnAreaLoaded::class.java), StateTransitionHandler(builder, 25))
                builder.onEvent(TypeMatcher(RegionsEvent.OnDistrictsLoaded::class.java), StateTransitionHandler(builder, 26))
                Unit
            }

            16 -> {
                val builder = value as StateBuilder
                // The event types match branch 17, but these StateTransitionHandler variants, 27
                // to 29, are distinct from those used anywhere else.
                builder.onEvent(TypeMatcher(RegionsEvent.OnRegionSelected::class.java), StateTransitionHandler(builder, 27))
                builder.onEvent(TypeMatcher(RegionsEvent.OnAreaSelected::class.java), StateTransitionHandler(builder, 28))
                builder.onEvent(TypeMatcher(RegionsEvent.OnDistrictsLoaded::class.java), StateTransitionHandler(builder, 29))
                Unit
            }

            17 -> {
                val builder = value as StateBuilder
                // Same three event types as AreasLoaded, but routed through TransitionHandler
                // variants 3 to 5.
                builder.onEvent(TypeMatcher(RegionsEvent.OnRegionSelected::class.java), TransitionHandler(builder, 3))
                builder.onEvent(TypeMatcher(RegionsEvent.OnAreaSelected::class.java), TransitionHandler(builder, 4))
                builder.onEvent(TypeMatcher(RegionsEvent.OnDistrictsLoaded::class.java), TransitionHandler(builder, 5))
                Unit
            }

            18 -> {
                val builder = value as StateBuilder
                // DistrictsLoaded accepts a district choice as well as a change of area or region,
                // handled by variants 19 to 21.
                builder.onEvent(TypeMatcher(RegionsEvent.OnDistrictSelected::class.java), StateTransitionHandler(builder, 19))
                builder.onEvent(TypeMatcher(RegionsEvent.OnAreaSelected::class.java), StateTransitionHandler(builder, 20))
                builder.onEvent(TypeMatcher(RegionsEvent.OnRegionSelected::class.java), StateTransitionHandler(builder, 21))
                Unit
            }

            19 -> {
                val builder = value as StateBuilder
                // DistrictSelected is the only regions state here that binds OnNavigationToHome.
                // The numbers 16 to 18 below are handler variants, not branches of this class.
                builder.onEvent(TypeMatcher(RegionsEvent.OnNavigationToHome::class.java), TransitionHandler(builder, 6))
                builder.onEvent(TypeMatcher(RegionsEvent.OnRegionSelected::class.java), StateTransitionHandler(builder, 16))
                builder.onEvent(TypeMatcher(RegionsEvent.OnAreaSelected::class.java), StateTransitionHandler(builder, 17))
                builder.onEvent(TypeMatcher(RegionsEvent.OnDistrictSelected::class.java), StateTransitionHandler(builder, 18))
                Unit
            }

            20 -> {
                val machine = value as MachineBuilder
                // Compare-sheet flow starting at UnInitialized. Three states go through branches
                // 21 to 23. LoadingDataFailed gets a definition with no handlers, so that state
                // binds no event.
                machine.initialState(CompareSheetState.UnInitialized)
                machine.state(TypeMatcher(CompareSheetState.UnInitialized::class.java), StateMachineConfigurer(21))
                machine.state(TypeMatcher(CompareSheetState.LoadingData::class.java), StateMachineConfigurer(22))
                machine.state(TypeMatcher(CompareSheetState.LoadingDataSuccess::class.java), StateMachineConfigurer(23))
                val failedMatcher = TypeMatcher(CompareSheetState.LoadingDataFailed::class.java)
                val stateDefinitions = machine.stateDefinitions
                val failedBuilder = StateBuilder()
                stateDefinitions[failedMatcher] = failedBuilder.definition
                Unit
            }

            21 -> {
                val builder = value as StateBuilder
                builder.onEvent(TypeMatcher(CompareSheetEvent.OnStart::class.java), TransitionHandler(builder, 7))
                Unit
            }

            22 -> {
                val builder = value as StateBuilder
                builder.onEvent(TypeMatcher(CompareSheetEvent.OnLoadingDataSuccess::class.java), TransitionHandler(builder, 8))
                // Both outcomes of LoadingData are bound, through TransitionHandler variants 8 and
                // 9.
                builder.onEvent(TypeMatcher(CompareSheetEvent.OnLoadingFailed::class.java), TransitionHandler(builder, 9))
                Unit
            }

            23 -> {
                val builder = value as StateBuilder
                // Only OnCompareProductUpdated is bound after success, so OnStart has no handler
                // in LoadingDataSuccess.
                builder.onEvent(TypeMatcher(CompareSheetEvent.OnCompareProductUpdated::class.java), TransitionHandler(builder, 10))
                Unit
            }

            24 -> {
                val machine = value as MachineBuilder
                // Mirrors branch 20 for the compare-products list. Idle, Loading and
                // LoadingSuccess use branches 25 to 27, and LoadingFailed is left with no
                // handlers.
                machine.initialState(CompareProductState.Idle)
                machine.state(TypeMatcher(CompareProductState.Idle::class.java), StateMachineConfigurer(25))
                machine.state(TypeMatcher(CompareProductState.Loading::class.java), StateMachineConfigurer(26))
                machine.state(TypeMatcher(CompareProductState.LoadingSuccess::class.java), StateMachineConfigurer(27))
                val failedMatcher = TypeMatcher(CompareProductState.LoadingFailed::class.java)
                val stateDefinitions = machine.stateDefinitions
                val failedBuilder = StateBuilder()
                stateDefinitions[failedMatcher] = failedBuilder.definition
                Unit
            }

            25 -> {
                val builder = value as StateBuilder
                builder.onEvent(TypeMatcher(CompareProductEvent.OnStart::class.java), TransitionHandler(builder, 13))
                // Idle accepts OnLoadingSuccess as well as OnStart, so a success event can be
                // handled without a stop in Loading.
                builder.onEvent(TypeMatcher(CompareProductEvent.OnLoadingSuccess::class.java), TransitionHandler(builder, 14))
                Unit
            }

            26 -> {
                val builder = value as StateBuilder
                builder.onEvent(TypeMatcher(CompareProductEvent.OnLoadingSuccess::class.java), TransitionHandler(builder, 15))
                builder.onEvent(TypeMatcher(CompareProductEvent.OnLoadingFailed::class.java), TransitionHandler(builder, 16))
                Unit
            }

            27 -> {
                val builder = value as StateBuilder
                // LoadingSuccess binds OnStart again, with variant 11 rather than Idle's 13.
                builder.onEvent(TypeMatcher(CompareProductEvent.OnStart::class.java), TransitionHandler(builder, 11))
                builder.onEvent(TypeMatcher(CompareProductEvent.OnCompareListUpdated::class.java), TransitionHandler(builder, 12))
                Unit
            }

            28 -> {
                val modifier = value as Modifier
                // Returns a new modifier chain with 16 dp of start padding appended. Start follows
                // layout direction, so the padding lands on the right in right-to-left layouts.
                modifier.padding(start = 16.dp)
            }

            else -> {
                // Every branch value outside 0 to 28, negatives included, reaches this
                // order-details setup. It delegates all four states to FeatureStateBuilder
                // variants 0 to 3.
                val machine = value as MachineBuilder
                machine.initialState(OrderDetailsState.UnInitialized)
                machine.state(TypeMatcher(OrderDetailsState.UnInitialized::class.java), FeatureStateBuilder(0))
                machine.state(TypeMatcher(OrderDetailsState.LoadingData::class.java), FeatureStateBuilder(1))
                machine.state(TypeMatcher(OrderDetailsState.LoadingDataFailed::class.java), FeatureStateBuilder(2))
                machine.state(TypeMatcher(OrderDetailsState.LoadingDataSuccess::class.java), FeatureStateBuilder(3))
                Unit
            }
        }
    }
}

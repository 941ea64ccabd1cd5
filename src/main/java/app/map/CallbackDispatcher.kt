/*
 * Routes one incoming value to one of many callback behaviours, picked by the integer `kind`, with
 * `target` as the receiver each behaviour casts to. UI branches push screen states into fragments
 * and controllers, and error branches wrap an `ErrorInfo` in an event for a view model. Other
 * branches build `toString` pieces for collections, maps and type projections, run a wrapped
 * `Function0`, filter out a first null, or start Koin with the app context and modules. `target`
 * and `kind` are fixed at construction and are the only state. Each call casts both `p1` and
 * `target` to the types its branch expects, so a mismatched pair fails with `ClassCastException`.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.map

import app.error.ErrorInfo
import faqdata.FaqQuestion as FaqItem
import app.filter.UISortOption
import app.ui.widget.TextValidator
import app.util.ArrayUtils
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetController
import com.app.features.compare_products.listing.CompareProductsController
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.compare_products.listing.CompareProductsFragment
import com.app.features.faqs.epoxy.FAQsEpoxyController
import com.app.features.filter.FilterController
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsViewModel
import java.util.concurrent.Callable
import kotlin.collections.AbstractCollection
import kotlin.collections.AbstractMap
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import android.content.Intent
import app.onboarding.RegionPickListener
import app.ui.util.AppUiHelpers
import com.app.databinding.FragmentFirstOnboardingBinding
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.RegionsState
import kotlin.NoWhenBranchMatchedException
import android.app.Application
import android.content.Context
import app.di.DomainModule
import app.di.NetworkModule
import app.di.RepositoryModule
import app.di.StorageModule
import app.di.UseCaseModule
import app.di.UtilModule
import app.di.ViewModelModule
import app.di.module
import org.koin.core.logger.EmptyLogger
import com.app.TheApp
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.binds
import android.view.View
import app.error.NoConnectionError
import app.graphql.FieldNames
import app.result2.BaseState
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.feat_about.databinding.FragmentDynamicContentBinding
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.filter.FilterFragment
import com.app.features.filter.FiltersState
import app.onboarding.cantfindcity.CantFindCityViewModel
import com.solretro.features.onboarding.CantFindCityEvent

/**
 * `kind` alone selects the branch. Kinds 0, 1, 4, 5, 6, 7, 9, 11, 15, 16, 17, 21, 22, 23 and 28
 * have their own branch, and every other value falls into the filter-state branch at the end.
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Wrapping a `Function0` always uses kind 21, so `invoke` ignores its argument and returns the
     * wrapped function's result.
     */
    constructor(function: Function0<*>) : this(function, 21)

    /**
     * The result depends on the branch. UI and event branches give `Unit`, branches 15–17 give a
     * `String`, 22 gives a `Boolean`, and 21 and 28 pass through whatever the called function
     * returns.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                val state4 = p1 as CompareProductState
                // `Idle`, `Loading` and `LoadingFailed` need no action here beyond handing the
                // state to the controller below.
                val isIdleState =
                    state4 == CompareProductState.Idle || state4 == CompareProductState.Loading || state4 is CompareProductState.LoadingFailed
                val fragment5 = target as CompareProductsFragment
                // Any state that is neither idle-like nor `LoadingSuccess` throws, which keeps the
                // check exhaustive over the state type.
                if (!isIdleState && state4 !is CompareProductState.LoadingSuccess) {
                    throw NoWhenBranchMatchedException()
                } else if (state4 is CompareProductState.LoadingSuccess) {
                    // An empty product list pops the back stack to leave the screen, but the state
                    // is still passed to the controller afterwards.
                    if (state4.products.isEmpty()) {
                        fragment5.event
                        AppUiHelpers.findNavController(fragment5).popBackStack()
                    }
                }
                val value2 = fragment5.controller
                // The controller receives every accepted state, including an empty success.
                value2.state = state4
                return Unit
            }

            5 -> {
                val it = p1 as String
                (target as TextValidator).validate(it)
                return Unit
            }

            4 -> {
                // The error is wrapped in `OnError` and handled by the `CantFindCity` view model
                // held in `target`.
                val event2 = CantFindCityEvent.OnError(p1 as ErrorInfo)
                (target as CantFindCityViewModel).handleEvent(event2)
                return Unit
            }

            7 -> {
                // Same wrapping as kind 4, but the event goes to the regions view model.
                val event3 = RegionsEvent.OnError(p1 as ErrorInfo)
                (target as RegionsViewModel).handleEvent(event3)
                return Unit
            }

            15 -> {
                val e2 = p1
                // Identity (`===`) stops endless recursion. A collection that contains itself
                // renders that element as "(this Collection)" instead of calling its own
                // `toString` again.
                return if (e2 === (target as AbstractCollection<*>)) "(this Collection)" else e2.toString()
            }

            16 -> {
                val entry = p1 as Map.Entry<*, *>
                val abstractMap = target as AbstractMap<*, *>
                val key = entry.key
                // Key and value are each checked for identity with the map. An entry with key "a"
                // whose value is the map itself renders as "a=(this Map)".
                val sb2 = StringBuilder()
                    .append(if (key === abstractMap) "(this Map)" else key.toString())
                    .append('=')
                val value2 = entry.value
                return sb2.append(if (value2 !== abstractMap) value2.toString() else "(this Map)").toString()
            }

            17 -> {
                val it2 = p1 as KTypeProjection
                val variance = it2.variance
                // A null variance marks a star projection, which renders as "*".
                return if (variance == null) {
                    "*"
                } else {
                    val type1 = it2.type
                    val reference = if (type1 is TypeReference) type1 else null
                    val renderType = type1.toString()
                    // Invariant projections render as the type's `toString` alone. `IN` and `OUT`
                    // add a prefix, so an `OUT` projection renders as "out " followed by the type
                    // text.
                    when (variance) {
                        KVariance.INVARIANT -> renderType
                        KVariance.IN -> "in " + renderType
                        KVariance.OUT -> "out " + renderType
                    }
                }
            }

            21 -> {
                return (target as Function0<*>).invoke()
            }

            22 -> {
                val it3 = p1
                val booleanRef = target as Ref.BooleanRef
                // The flag lives in the shared `BooleanRef`, so it persists across calls. Only the
                // first null gives `false`. Inputs a, null, b, null give true, false, true, true.
                if (!booleanRef.element && it3 == null) {
                    booleanRef.element = true
                    return false
                }
                return true
            }

            23 -> {
                val faqItem = p1 as FaqItem
                (target as FAQsEpoxyController).toBeExpandedId = faqItem.id
                target.requestModelBuild()
                return Unit
            }

            28 -> {
                val option = p1 as UISortOption
                // Returns whatever `onSortOptionClicked` returns for the chosen option.
                return (target as FilterController).onSortOptionClicked(option)
            }

            6 -> {
                val state2 = p1 as RegionsState
                val fragment3 = target as FirstOnboardingFragment
                // This requires the view binding to exist, and the `!!` throws if it does not.
                val binding4 = fragment3.binding!! as FragmentFirstOnboardingBinding
                // The loading indicator is cleared first, so only `LoadingState` leaves the button
                // loading. `InitialState` and the `Selected` states get nothing but this reset.
                binding4.button.hideLoading()
                if (state2 !is RegionsState.InitialState) {
                    if (state2 is RegionsState.LoadingState) {
                        binding4.button.showLoading()
                    } else if (state2 is RegionsState.RegionsLoaded) {
                        // Region names get a prompt string put at the front of the list. Each
                        // spinner's `RegionPickListener` takes the current state and a distinct
                        // index: 0, 1 or 2.
                        val items = state2.regions.map { it.name }
                        val str2 = fragment3.getString(2131952716)
                        val string2 =
                            AppUiHelpers.prependToList(str2, items)
                        binding4.secondSpinner.setItems(
                            string2,
                            RegionPickListener(fragment3, state2, 0)
                        )
                    } else if (state2 !is RegionsState.RegionSelected) {
                        if (state2 is RegionsState.ErrorState) {
                            fragment3.handleSessionError(state2.error)
                        } else if (state2 is RegionsState.AreasLoaded) {
                            val items2 = state2.areas.map { it.name }
                            // An empty area list uses a different string resource as the sole
                            // first entry, instead of the usual prompt.
                            val s = if (items2.isNotEmpty()) {
                                fragment3.getString(2131952716)
                            } else {
                                fragment3.getString(2131952367)
                            }
                            binding4.spinner.setItems(
                                AppUiHelpers.prependToList(
                                    s,
                                    items2
                                ),
                                RegionPickListener(fragment3, state2, 1)
                            )
                        } else if (state2 !is RegionsState.AreaSelected) {
                            if (state2 is RegionsState.DistrictsLoaded) {
                                val items3 = state2.districts.map { it.name }
                                // Districts follow the same rule as areas: the normal prompt when
                                // there are names, another string when the list is empty.
                                val s2 = if (items3.isNotEmpty()) {
                                    fragment3.getString(2131952716)
                                } else {
                                    fragment3.getString(2131952374)
                                }
                                binding4.thirdSpinner.setItems(
                                    AppUiHelpers.prependToList(
                                        s2,
                                        items3
                                    ),
                                    RegionPickListener(fragment3, state2, 2)
                                )
                            } else if (state2 !is RegionsState.DistrictSelected) {
                                if (state2 !is RegionsState.Terminate) {
                                    // Any state not covered by the branches above throws.
                                    throw NoWhenBranchMatchedException()
                                } else if (fragment3.context != null) {
                                    val data = Intent()
                                    data.putExtra(
                                        "location",
                                        state2.defaultLocation
                                    )
                                    val activity = fragment3.activity
                                    if (activity != null) {
                                        // `-1` is the value of `Activity.RESULT_OK`.
                                        activity.setResult(-1, data)
                                    }
                                    val hostActivity = fragment3.activity
                                    if (hostActivity != null) {
                                        hostActivity.finish()
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit
            }
            11 -> {
                val koinApplication = p1 as KoinApplication
                val context = target as TheApp
                val logger = EmptyLogger()
                val koin = koinApplication.koin
                // `EmptyLogger` is installed before anything is logged. The INFO line below is
                // written only when the logger's level is INFO or more verbose.
                koin.setupLogger(logger)
                if (logger.level.compareTo(Level.INFO) <= 0) {
                    koin.logger.log(Level.INFO, "[init] declare Android Context")
                }
                val contextModule = Module()
                // The application object is registered as a single definition bound to both
                // `Context` and `Application`. It is loaded with override allowed, before the
                // feature modules.
                contextModule.single<Context> { context } binds arrayOf(Context::class, Application::class)
                koin.loadModules(listOf(contextModule), true)
                val list = listOf(
                    *arrayOf(
                        NetworkModule.module, UtilModule.module, ViewModelModule.module,
                        module, StorageModule.module, DomainModule.module,
                        RepositoryModule.module, UseCaseModule.module
                    )
                )
                val allowOverride = true // KoinApplication.init()'s default; Koin keeps the field private
                // When INFO logging is on, module loading is timed and reported. For example, 250
                // microseconds is divided by 1000 and logged as 0.25 ms. Otherwise the modules
                // load without timing.
                if (koin.logger.level.compareTo(Level.INFO) <= 0) {
                    val valueTimeMark = TimeSource.Monotonic.markNow()
                    koin.loadModules(list, allowOverride)
                    val elapsedNow = valueTimeMark.elapsedNow()
                    // The count is the number of instance factories registered once all modules
                    // are loaded.
                    val hasInstances = koin.instanceRegistry.instances.size
                    val message = "Started " + hasInstances +
                            " definitions in " + elapsedNow.toDouble(DurationUnit.MICROSECONDS) / 1000.0 +
                            " ms"
                    koin.logger.log(Level.INFO, message)
                } else {
                    koin.loadModules(list, allowOverride)
                }
                return Unit
            }
            0 -> {
                val errorInfo = p1 as ErrorInfo
                // A load error reaches the map view model as `GenericEvent.OnLoadingFailed`.
                val event = GenericEvent.OnLoadingFailed(errorInfo)
                (target as MapViewModel).handleEvent(event)
                return Unit
            }
            1 -> {
                val state = p1 as BaseState
                val fragment = target as DynamicContentFragment
                // Every handled state sets the visibility of all five views: progress, list,
                // banner pager, no-connection panel and default error. No panel from an earlier
                // state stays on screen, and the banner pager is hidden in every case.
                if (state is GenericState.LoadingDataSuccess<*>) {
                    val binding = fragment.binding!! as FragmentDynamicContentBinding
                    binding.progress.visibility = View.GONE
                    fragment._adapter.submitList(FieldNames.toItems(state.data))
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.bannerPager.visibility = View.GONE
                    binding.noConnection.root.visibility = View.GONE
                    binding.defaultError.root.visibility = View.GONE
                    return Unit
                }
                if (state is GenericState.LoadingData) {
                    val binding2 = fragment.binding!! as FragmentDynamicContentBinding
                    binding2.progress.visibility = View.VISIBLE
                    // `INVISIBLE` rather than `GONE` keeps the list's layout space while loading.
                    binding2.recyclerView.visibility = View.INVISIBLE
                    binding2.bannerPager.visibility = View.GONE
                    binding2.noConnection.root.visibility = View.GONE
                    binding2.defaultError.root.visibility = View.GONE
                    return Unit
                }
                if (state is GenericState.LoadingDataFailed) {
                    val error = state.error
                    // The session-error handler runs first. Then a `NoConnectionError` shows the
                    // no-connection panel, and any other error shows the default error with its
                    // text.
                    fragment.handleSessionError(error)
                    val binding3 = fragment.binding!! as FragmentDynamicContentBinding
                    if (error is NoConnectionError) {
                        binding3.noConnection.root.visibility = View.VISIBLE
                        binding3.defaultError.root.visibility = View.GONE
                    } else {
                        binding3.noConnection.root.visibility = View.GONE
                        binding3.defaultError.root.visibility = View.VISIBLE
                        var str = error.message
                        // A null error message falls back to a string resource.
                        if (str == null) {
                            str = fragment.getString(2131952275)
                        }
                        binding3.defaultError.errorText.text = str
                    }
                    binding3.progress.visibility = View.GONE
                    binding3.recyclerView.visibility = View.INVISIBLE
                    binding3.bannerPager.visibility = View.GONE
                    return Unit
                }
                // `UnInitialized` and any other `BaseState` leave the views unchanged.
                state.equals(GenericState.UnInitialized)
                return Unit
            }
            else -> {
                // The filter controller receives every state first. The apply button label then
                // depends on the state, and `UnInitialized` leaves it unchanged.
                val filtersState = p1 as FiltersState
                val fragmentFilterBinding = target as FilterFragment
                fragmentFilterBinding.controller.setData(filtersState)
                if (filtersState is FiltersState.Loaded) {
                    // The product count is formatted into the label: 42 products are passed as the
                    // argument "42".
                    fragmentFilterBinding.binding!!.applyButton.text =
                        fragmentFilterBinding.getString(
                            2131952695,
                            filtersState.totalProductsCount.toString()
                        )
                } else if (filtersState is FiltersState.Refreshing) {
                    // While refreshing, '-' stands in for the unknown count.
                    fragmentFilterBinding.binding!!.applyButton.text =
                        fragmentFilterBinding.getString(2131952695, '-')
                } else if (filtersState != FiltersState.UnInitialized) {
                    // Any state other than `Loaded`, `Refreshing` or `UnInitialized` throws.
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
        }
    }
}

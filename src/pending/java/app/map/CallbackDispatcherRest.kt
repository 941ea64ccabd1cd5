/*
 * Runs one of several screen or view-model reactions on the value it is given, chosen by the
 * integer kind fixed at construction. Each branch casts both target and the argument to the types
 * it expects, so a kind paired with the wrong target or argument fails with a ClassCastException
 * when invoked, not when built. The branches react to a saved card, comparison-sheet and
 * delivery-area loading states, loading errors, and location updates on the map screen. Any kind
 * without a branch throws NoWhenBranchMatchedException, and every branch that completes returns
 * Unit.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.map

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.view.View
import app.di.DomainModule
import app.di.NetworkModule
import app.di.RepositoryModule
import app.di.StorageModule
import app.di.UseCaseModule
import app.di.UtilModule
import app.di.ViewModelModule
import app.di.module
import app.dispatch.ClickListener
import app.dispatch.FactoryLambda
import app.error.ErrorInfo
import app.error.NoConnectionError
import app.features.reducer2.OrdersViewModel as GenericEventHandler
import app.geo.Coordinates
import app.location2.LocationActivity
import app.navigation.NavigationUtils
import app.onboarding.RegionPickListener
import org.koin.core.logger.EmptyLogger
import app.result.LoadStatus
import app.result.Result2
import app.savedcards.ToDeleteSavedCardBottomSheetAction
import app.ui.util.AppUiHelpers
import app.graphql.FieldNames
import com.app.TheApp
import com.app.core.models.AppSavedPaymentCard
import app.result2.BaseState
import com.app.core.states.GenericEvent
import com.app.core.states.GenericState
import com.app.databinding.ActivityChooseDeliveryAreaBinding
import com.app.databinding.ActivityMapsBinding
import com.app.databinding.FragmentFirstOnboardingBinding
import com.app.feat_about.databinding.FragmentDynamicContentBinding
import com.app.feat_about.dynamic_content.DynamicContentFragment
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.compare_products.listing.CompareProductState
import com.app.features.compare_products.listing.CompareProductsFragment
import com.app.features.deliveryarea.ChooseDeliveryArea
import com.app.features.map.MapsActivity
import com.app.features.my_saved_cards.MySavedCardsFragment
import com.app.features.onboarding.FirstOnboardingFragment
import com.app.features.onboarding.RegionsEvent
import com.app.features.onboarding.RegionsState
import com.app.features.onboarding.RegionsViewModel
import com.app.features.orders.OrdersEvent
import com.app.features.orders.OrdersViewModel
import com.app.features.outofstockproducts.OutOfStockProductsViewModel
import kotlin.NoWhenBranchMatchedException
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import org.koin.core.module.Module
import org.koin.dsl.binds

/**
 * target and kind never change after construction, so one instance always runs the same branch
 * against the same object, however many times it is invoked.
 */
class CallbackDispatcherRest(val target: Any?, val kind: Int) : Function1<Any?, Any?> {

    /**
     * Branches return Unit once done, and the Any? return type is there only because Function1
     * requires it.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {


            2 -> {
                // Kind 2 expects the card as its argument and MySavedCardsFragment as target.
                val card = p1 as AppSavedPaymentCard
                val fragment2 = target as MySavedCardsFragment
                fragment2.viewModel
                // Navigation goes through the fragment's own nav controller with an action built
                // from the chosen card, so the fragment must still be attached to a navigation
                // host when this runs.
                NavigationUtils.navigate(
                    AppUiHelpers.findNavController(fragment2),
                    ToDeleteSavedCardBottomSheetAction(card)
                )
                return Unit
            }



            8 -> {
                // Kind 8 sends comparison sheet states to CompareBottomSheetFragment.
                val state3 = p1 as CompareSheetState
                // LoadingData and LoadingDataFailed need nothing beyond the controller update
                // below. UnInitialized needs nothing either, and any other state throws.
                val isLoadingState =
                    state3 == CompareSheetState.LoadingData || state3 is CompareSheetState.LoadingDataFailed
                val fragment4 = target as CompareBottomSheetFragment
                if (!isLoadingState) {
                    if (state3 is CompareSheetState.LoadingDataSuccess) {
                        if (state3.products.isEmpty()) {
                            // An empty successful result closes the sheet. The controller still
                            // receives the state afterwards.
                            fragment4.dismiss()
                        }
                    } else if (state3 != CompareSheetState.UnInitialized) {
                        // The throw comes before the controller update, so an unexpected state
                        // leaves the controller holding its previous state.
                        throw NoWhenBranchMatchedException()
                    }
                }
                val value = fragment4.controller
                // The controller is updated even after dismiss, so it holds the latest state
                // whether or not the sheet stays open.
                value.state = state3
                return Unit
            }

            13 -> {
                // Kind 13 ignores the throwable, including a null one, and always runs the stored
                // factory lambda.
                val e = p1 as Throwable?
                (target as FactoryLambda).invoke()
                return Unit
            }

            14 -> {
                // Kind 14 updates the ChooseDeliveryArea screen from GenericState.
                val states3 = p1 as GenericState
                // LoadingData hides the button and shows progress. Success and failure both
                // restore the button, and failure also reports the error. Other states leave the
                // views untouched.
                val zAreEqual = states3 == GenericState.LoadingData
                val activity2 = target as ChooseDeliveryArea
                if (zAreEqual) {
                    // The non-null assertion throws a NullPointerException if the activity's
                    // binding is null when a state arrives.
                    val binding5 = activity2.binding!! as ActivityChooseDeliveryAreaBinding
                    binding5.button.visibility = View.INVISIBLE
                    binding5.progress.visibility = View.VISIBLE
                    // Each matched state returns at once, so at most one of the three view updates
                    // runs per call.
                    return Unit
                }
                if (states3 is GenericState.LoadingDataSuccess<*>) {
                    val binding6 = activity2.binding!! as ActivityChooseDeliveryAreaBinding
                    binding6.button.visibility = View.VISIBLE
                    binding6.progress.visibility = View.GONE
                    return Unit
                }
                if (states3 is GenericState.LoadingDataFailed) {
                    val binding7 = activity2.binding!! as ActivityChooseDeliveryAreaBinding
                    binding7.button.visibility = View.VISIBLE
                    binding7.progress.visibility = View.GONE
                    // The button is restored before handleError runs, so the screen is usable
                    // again even if error handling opens other UI.
                    activity2.handleError(states3.error)
                    return Unit
                }
                return Unit
            }

            18 -> {
                // Kind 18 and kind 19 work the same way: the incoming ErrorInfo is wrapped in the
                // receiver's own OnLoadingFailed event and passed to its handleEvent.
                val event4 = GenericEvent.OnLoadingFailed(p1 as ErrorInfo)
                (target as GenericEventHandler).handleEvent(event4)
                return Unit
            }

            19 -> {
                val event5 = OrdersEvent.OnLoadingFailed(p1 as ErrorInfo)
                (target as OrdersViewModel).handleEvent(event5)
                return Unit
            }

            20 -> {
                // Kind 20 expects an ErrorInfo and an OutOfStockProductsViewModel target.
                val exception2 = p1 as ErrorInfo
                val viewModel = target as OutOfStockProductsViewModel
                // The error goes into errorState and is also published as an ERROR result with
                // null data and the error's message.
                viewModel.stateLiveData.setValue(exception2)
                // setValue is used for both updates, so they appear in order: the error state
                // first, then the ERROR result.
                viewModel.sideEffects.setValue(Result2(LoadStatus.ERROR, null, exception2.message))
                return Unit
            }

            27 -> {
                // A null location changes nothing, including the loading view.
                val location = p1 as Location?
                if (location != null) {
                    // If the location screen has no map activity yet, the location is dropped and
                    // the loading view stays visible.
                    val mapsActivity: MapsActivity? = (target as LocationActivity).mapsActivity
                    if (mapsActivity != null) {
                        // Coordinates are built once per update, so the camera move and the
                        // confirm listener get the same values. For example, a fix at 30.1, 31.2
                        // gives both the camera target and the confirm target as 30.1, 31.2.
                        val coordinates = Coordinates(location.latitude, location.longitude)
                        val loadingView = mapsActivity.loadingView
                        if (loadingView != null) {
                            loadingView.hide()
                        }
                        // Only the first received location moves the camera
                        if (mapsActivity.selectedLocation == null) {
                            // selectedLocation is set before the camera moves, so a second update
                            // arriving during the move fails the null check and leaves the camera
                            // alone.
                            mapsActivity.selectedLocation = coordinates
                            mapsActivity.moveCamera(coordinates.latitude, coordinates.longitude)
                        }
                        // The non-null assertion throws if the map activity's binding is null when
                        // a location arrives.
                        val binding8 = mapsActivity.binding!! as ActivityMapsBinding
                        // The listener is re-bound on every non-null location, so confirm uses the
                        // newest coordinates even when the camera stays put.
                        binding8.confirmButton.setOnClickListener(ClickListener(5, mapsActivity, coordinates))
                    }
                }
                return Unit
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}

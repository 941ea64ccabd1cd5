/*
 * Builds the state graphs (reducers) for several feature screens and hands one of them out through
 * a single function object chosen by id. Each graph is a MachineBuilder lambda that sets an
 * initial state and then, keyed by state class, registers event handlers: inside a handler the
 * event is `it` and the current state is `this`, and the handler either calls transition with a
 * new state or calls dontTransition. Most graphs follow the same order: OnStart from UnInitialized
 * to LoadingData, then success or failure, with refresh or retry edges back. The caller must pass
 * the argument type that the id expects, because invoke casts it blindly.
 */
package app.features.statebuilders

import com.app.features.account_settings.MyAccountEvent
import com.app.features.account_settings.MyAccountState
import com.app.features.account_settings.edit.UpdateInfoEvent
import com.app.features.account_settings.edit.UpdateInfoState
import com.app.features.add_rating.SubmitReviewEvents
import com.app.features.add_rating.SubmitReviewState
import com.app.features.address.AddressEvent
import com.app.features.address.AddressState
import com.app.features.faqs.FAQsEvent
import com.app.features.faqs.FAQsState
import com.app.features.orderdetails.OrderDetailsEvent
import com.app.features.orderdetails.OrderDetailsState
import com.app.features.orderrating.OrderRateEvent
import com.app.features.orderrating.OrderRateState
import com.app.features.orders.OrdersEvent
import com.app.features.orders.OrdersState
import com.app.features.outofstockproducts.OutOfStockProductsEvent
import com.app.features.outofstockproducts.OutOfStockProductsState
import statemachine.MachineBuilder
import statemachine.StateKey
import statemachine.StateReducer

/**
 * State graphs of the feature screens: each value sets the initial state and,
 * state by state, the events that state reacts to.
 */
class FeatureStateBuilder(private val id: Int) : (Any?) -> Unit {

    /**
     * The cast of p1 depends on the id, so the caller and the id must agree. Ids 0, 1 and 3 get a
     * StateReducer and register only the handlers for a single order-details state. Ids 4, 6, 7,
     * 20 and 22 get a MachineBuilder and apply a whole graph to it. A mismatched argument throws
     * ClassCastException, and any other id returns without registering anything.
     */
    override fun invoke(p1: Any?) {
        when (id) {
            // These are the same handlers that myOrderDetailsStateBuilder registers under
            // UnInitialized, built directly on the reducer it is given.
            0 -> with(p1 as StateReducer) { on(StateKey(OrderDetailsEvent.OnStart::class.java)) { transition(OrderDetailsState.LoadingData) } }
            1 -> with(p1 as StateReducer) {
                // After `(it as OnLoadingSuccess)` Kotlin smart-casts `it`, so `it.orderDetails`
                // needs no second cast.
                on(StateKey(OrderDetailsEvent.OnLoadingSuccess::class.java)) { transition(OrderDetailsState.LoadingDataSuccess((it as OrderDetailsEvent.OnLoadingSuccess).orderEditTimeWindow, it.orderDetails)) }
                on(StateKey(OrderDetailsEvent.OnLoadingFailed::class.java)) { transition(OrderDetailsState.LoadingDataFailed((it as OrderDetailsEvent.OnLoadingFailed).error)) }
            }
            // Matches the LoadingDataSuccess block of myOrderDetailsStateBuilder.
            3 -> with(p1 as StateReducer) { on(StateKey(OrderDetailsEvent.OnRated::class.java)) { transition(OrderDetailsState.Rated) } }
            // Calling a MachineBuilder.() -> Unit value with the builder as argument runs the
            // graph with that builder as its receiver.
            4 -> userProfileStateBuilder(p1 as MachineBuilder)
            6 -> updateInfoStateBuilder(p1 as MachineBuilder)
            7 -> addRatingBuilder(p1 as MachineBuilder)
            20 -> bookingAddressStateBuilder(p1 as MachineBuilder)
            22 -> faqs(p1 as MachineBuilder)
        }
    }

    /**
     * Address form flow: load, fill, submit. A failed load goes back to UnInitialized on refresh,
     * so OnStart must be sent again before anything reloads.
     */
    val bookingAddressStateBuilder: MachineBuilder.() -> Unit = {
        initialState(AddressState.UnInitialized)

        state(StateKey(AddressState.UnInitialized::class.java)) {
            // Only OnStart leaves UnInitialized, and no other event is registered for that state
            // here.
            on(StateKey(AddressEvent.OnStart::class.java)) {
                transition(AddressState.LoadingData)
            }
        }

        state(StateKey(AddressState.LoadingData::class.java)) {
            on(StateKey(AddressEvent.OnLoadingSuccess::class.java)) {
                // `run` makes the event the receiver, so mode, address, the lists and the options
                // are read from the loaded event. The three positional nulls leave those
                // AddressFilling fields empty at first, and user is passed by name.
                transition((it as AddressEvent.OnLoadingSuccess).run { AddressState.AddressFilling(mode, address, null, null, null, regions, areas, districts, districtOptions, areaOptions, regionOptions, user = user) })
            }
            on(StateKey(AddressEvent.OnLoadingFailed::class.java)) {
                // The error carried by the failure event is not read, so the failed state always
                // gets the same constant.
                transition(AddressState.LoadingDataFailed(0))
            }
        }

        state(StateKey(AddressState.LoadingDataFailed::class.java)) {
            // Refresh resets to UnInitialized rather than LoadingData, so a new OnStart is needed
            // to trigger the load.
            on(StateKey(AddressEvent.OnRefresh::class.java)) {
                transition(AddressState.UnInitialized)
            }
        }

        state(StateKey(AddressState.AddressFilling::class.java)) {
            // The handler is registered under the AddressFilling key, so the `this` casts in the
            // selection handlers below expect the current state to be AddressFilling.
            on(StateKey(AddressEvent.OnSubmitAddressClicked::class.java)) {
                // SubmittingAddress is built with its defaults and does not copy the filled form.
                // The submitted address returns later through the success event.
                transition(AddressState.SubmittingAddress())
            }
            // Region and area picks stay in AddressFilling with the cities or districts they load.
            // Only OnSubmitAddressClicked moves the flow on.
            on(StateKey(AddressEvent.OnRegionSelected::class.java)) {
                // copy keeps every other filled field. A region pick replaces both the areas and
                // the districts lists with the ones the event brings, which drops the area and
                // district lists shown for the previous region.
                transition((this as AddressState.AddressFilling).copy(areas = (it as AddressEvent.OnRegionSelected).areas, districts = it.districts))
            }
            on(StateKey(AddressEvent.OnAreaSelected::class.java)) {
                // An area pick replaces only districts, leaving regions and areas as they were.
                transition((this as AddressState.AddressFilling).copy(districts = (it as AddressEvent.OnAreaSelected).districts))
            }
            on(StateKey(AddressEvent.OnDistrictSelected::class.java)) {
                // Picking a district changes nothing in the state; the AddressFilling data stays
                // exactly as it is.
                dontTransition()
            }
        }

        state(StateKey(AddressState.SubmittingAddress::class.java)) {
            // Only success is handled while submitting; no failure event is registered for
            // SubmittingAddress.
            on(StateKey(AddressEvent.OnAddressSubmittedSuccessfully::class.java)) {
                // The smart cast lets `it.mode` be read without a second cast.
                transition(AddressState.AddressSubmitted((it as AddressEvent.OnAddressSubmittedSuccessfully).address, it.mode))
            }
        }

        state(StateKey(AddressState.AddressSubmitted::class.java)) {

        }
    }


    /**
     * Paged order list. LoadingMoreData keeps the current list and page info while the next page
     * loads, and a failure at either stage lands in LoadingDataFailed.
     */
    val ordersStateFlows: MachineBuilder.() -> Unit = {
        initialState(OrdersState.UnInitialized)

        state(StateKey(OrdersState.UnInitialized::class.java)) {
            on(StateKey(OrdersEvent.OnStart::class.java)) {
                transition(OrdersState.LoadingData)
            }
        }

        state(StateKey(OrdersState.LoadingData::class.java)) {
            on(StateKey(OrdersEvent.OnLoadingSuccess::class.java)) {
                // The success state takes both the order list and the last page info from the
                // event; the next OnLoadMore reads that page info back.
                transition(OrdersState.LoadingDataSuccess((it as OrdersEvent.OnLoadingSuccess).orders, it.lastPageInfo))
            }
            on(StateKey(OrdersEvent.OnLoadingFailed::class.java)) {
                transition(OrdersState.LoadingDataFailed((it as OrdersEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(OrdersState.LoadingDataSuccess::class.java)) {
            on(StateKey(OrdersEvent.OnRefresh::class.java)) {
                // Refresh and a repeated OnStart keep the loaded list and page info unchanged.
                dontTransition()
            }
            on(StateKey(OrdersEvent.OnLoadMore::class.java)) {
                // After `(this as LoadingDataSuccess)` Kotlin smart-casts the receiver, so the
                // bare `lastPageInfo` is read from the current state. The orders already shown
                // move into LoadingMoreData.
                transition(OrdersState.LoadingMoreData((this as OrdersState.LoadingDataSuccess).orders, lastPageInfo))
            }
            on(StateKey(OrdersEvent.OnStart::class.java)) {
                dontTransition()
            }
        }
        state(StateKey(OrdersState.LoadingMoreData::class.java)) {
            on(StateKey(OrdersEvent.OnLoadingSuccess::class.java)) {
                // The new LoadingDataSuccess is built only from the event's orders. The list
                // carried in LoadingMoreData is not appended here, so the event must hold whatever
                // list should be shown.
                transition(OrdersState.LoadingDataSuccess((it as OrdersEvent.OnLoadingSuccess).orders, it.lastPageInfo))
            }
            on(StateKey(OrdersEvent.OnLoadingFailed::class.java)) {
                // A failed next page goes to the same failed state as a failed first load, and the
                // carried orders are not kept.
                transition(OrdersState.LoadingDataFailed((it as OrdersEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(OrdersState.LoadingDataFailed::class.java)) {
            on(StateKey(OrdersEvent.OnRefresh::class.java)) {
                // Refresh resets to UnInitialized, so OnStart must follow before the list loads
                // again.
                transition(OrdersState.UnInitialized)
            }
        }
    }


    /**
     * Account screen: load the user, then rename or delete. Every failure, including a failed
     * delete or rename, lands in LoadingDataFailed, which has no outgoing events.
     */
    val userProfileStateBuilder: MachineBuilder.() -> Unit = {
        initialState(MyAccountState.UnInitialized)

        state(StateKey(MyAccountState.UnInitialized::class.java)) {
            on(StateKey(MyAccountEvent.OnStart::class.java)) {
                transition(MyAccountState.LoadingData)
            }
        }

        state(StateKey(MyAccountState.LoadingData::class.java)) {
            on(StateKey(MyAccountEvent.OnDataLoaded::class.java)) {
                // The `!!` throws NullPointerException if the loaded event carries a null user, so
                // OnDataLoaded must always bring one.
                transition(MyAccountState.DataLoaded((it as MyAccountEvent.OnDataLoaded).user!!))
            }
            on(StateKey(MyAccountEvent.OnLoadingFailed::class.java)) {
                transition(MyAccountState.LoadingDataFailed((it as MyAccountEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(MyAccountState.DataLoaded::class.java)) {
            on(StateKey(MyAccountEvent.OnStartUpdateName::class.java)) {
                // The user from DataLoaded is carried into UpdatingName so it can be restored when
                // the rename finishes.
                transition(MyAccountState.UpdatingName((this as MyAccountState.DataLoaded).user))
            }
            // A second OnStart (on resume) loads again, so the saved user's edits show (StateTransitionHandler kind 23).
            on(StateKey(MyAccountEvent.OnStart::class.java)) {
                // Moving back to LoadingData drops the shown user until OnDataLoaded or
                // OnLoadingFailed arrives.
                transition(MyAccountState.LoadingData)
            }
            on(StateKey(MyAccountEvent.OnDeleteAccountClicked::class.java)) {
                // The user is kept in DeletingAccount, although the only exits below do not read
                // it.
                transition(MyAccountState.DeletingAccount((this as MyAccountState.DataLoaded).user))
            }
        }

        state(StateKey(MyAccountState.DeletingAccount::class.java)) {
            on(StateKey(MyAccountEvent.OnAccountDeleted::class.java)) {
                // AccountDeleted registers no events, so no transition out of it is declared here.
                transition(MyAccountState.AccountDeleted)
            }
            on(StateKey(MyAccountEvent.OnLoadingFailed::class.java)) {
                // A failed delete goes to LoadingDataFailed, which accepts no events, so this
                // graph offers no retry from there.
                transition(MyAccountState.LoadingDataFailed((it as MyAccountEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(MyAccountState.AccountDeleted::class.java)) {

        }

        state(StateKey(MyAccountState.UpdatingName::class.java)) {
            on(StateKey(MyAccountEvent.OnNameUpdated::class.java)) {
                // DataLoaded is rebuilt from the user held in UpdatingName, the one captured
                // before the rename, and the event's contents are not read.
                transition(MyAccountState.DataLoaded((this as MyAccountState.UpdatingName).user))
            }
            on(StateKey(MyAccountEvent.OnLoadingFailed::class.java)) {
                transition(MyAccountState.LoadingDataFailed((it as MyAccountEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(MyAccountState.LoadingDataFailed::class.java)) {}
    }


    /**
     * Edit-profile flow: load the user, start an update, then succeed or fail. Updating is
     * reachable only from LoadingDataSuccess or UpdatingFailed.
     */
    val updateInfoStateBuilder: MachineBuilder.() -> Unit = {
        initialState(UpdateInfoState.UnInitialized)

        state(StateKey(UpdateInfoState.UnInitialized::class.java)) {
            // OnStart is handled only in UnInitialized.
            on(StateKey(UpdateInfoEvent.OnStart::class.java)) {
                transition(UpdateInfoState.LoadingData)
            }
        }

        state(StateKey(UpdateInfoState.LoadingData::class.java)) {
            on(StateKey(UpdateInfoEvent.OnLoadingDataSuccess::class.java)) {
                // The `!!` throws NullPointerException if the success event carries a null user.
                transition(UpdateInfoState.LoadingDataSuccess((it as UpdateInfoEvent.OnLoadingDataSuccess).user!!))
            }

            on(StateKey(UpdateInfoEvent.OnLoadingDataFailed::class.java)) {
                // The failure event is not read, so LoadingDataFailed is built with its defaults.
                transition(UpdateInfoState.LoadingDataFailed())
            }
        }

        state(StateKey(UpdateInfoState.Updating::class.java)) {

            // Updating carries no data, so neither outcome can read the user loaded earlier from
            // this state.
            on(StateKey(UpdateInfoEvent.OnUpdateSuccess::class.java)) {
                transition(UpdateInfoState.UpdateSuccess)
            }

            on(StateKey(UpdateInfoEvent.OnUpdateFailed::class.java)) {
                transition(UpdateInfoState.UpdatingFailed((it as UpdateInfoEvent.OnUpdateFailed).error))
            }
        }

        state(StateKey(UpdateInfoState.LoadingDataSuccess::class.java)) {
            on(StateKey(UpdateInfoEvent.OnStartUpdate::class.java)) {
                transition(UpdateInfoState.Updating)
            }
        }

        state(StateKey(UpdateInfoState.LoadingDataFailed::class.java)) {

            // In LoadingDataFailed, OnStartUpdate does not start an update; it resets to
            // UnInitialized, and a later OnStart reloads.
            on(StateKey(UpdateInfoEvent.OnStartUpdate::class.java)) {
                transition(UpdateInfoState.UnInitialized)
            }
        }

        state(StateKey(UpdateInfoState.UpdateSuccess::class.java)) {

        }

        state(StateKey(UpdateInfoState.UpdatingFailed::class.java)) {

            // A retry after a failed update goes straight back to Updating (ReducerTransition kind 1).
            on(StateKey(UpdateInfoEvent.OnStartUpdate::class.java)) {
                transition(UpdateInfoState.Updating)
            }
        }
    }


    /**
     * Order rating flow: load, submit a rating, done. Every failure, including a failed
     * submission, lands in LoadingDataFailed, where OnStart reloads directly.
     */
    val orderRatingBuilder: MachineBuilder.() -> Unit = {
        initialState(OrderRateState.UnInitialized)


        state(StateKey(OrderRateState.UnInitialized::class.java)) {
            // The same OnStart event also serves as the retry from LoadingDataFailed below.
            on(StateKey(OrderRateEvent.OnStart::class.java)) {
                transition(OrderRateState.LoadingData)
            }
        }

        state(StateKey(OrderRateState.LoadingData::class.java)) {
            on(StateKey(OrderRateEvent.OnLoadingSuccess::class.java)) {
                // The success event is not read, so every state in this graph is built with the
                // same constant rather than with loaded data.
                transition(OrderRateState.LoadingDataSuccess(0))
            }

            on(StateKey(OrderRateEvent.OnLoadingFailed::class.java)) {
                transition(OrderRateState.LoadingDataFailed(0))
            }
        }

        state(StateKey(OrderRateState.LoadingDataFailed::class.java)) {
            on(StateKey(OrderRateEvent.OnStart::class.java)) {
                // Unlike the address and orders graphs, the retry goes straight to LoadingData
                // without passing through UnInitialized.
                transition(OrderRateState.LoadingData)
            }
        }

        state(StateKey(OrderRateState.SubmittingRate::class.java)) {
            on(StateKey(OrderRateEvent.OnRatingSubmitted::class.java)) {
                transition(OrderRateState.RateSubmitted(0))
            }

            on(StateKey(OrderRateEvent.OnLoadingFailed::class.java)) {
                // A failed submission reuses the load-failure state, so a retry reloads instead of
                // resubmitting.
                transition(OrderRateState.LoadingDataFailed(0))
            }
        }

        state(StateKey(OrderRateState.LoadingDataSuccess::class.java)) {

            // Submitting is the only way into SubmittingRate.
            on(StateKey(OrderRateEvent.OnSubmitRating::class.java)) {
                transition(OrderRateState.SubmittingRate(0))
            }

        }


        state(StateKey(OrderRateState.RateSubmitted::class.java)) {

        }
    }


    /**
     * Review submission flow: load the metadata, submit, then finish. Both terminal states
     * register no events, so nothing leaves them in this graph.
     */
    val addRatingBuilder: MachineBuilder.() -> Unit = {
        initialState(SubmitReviewState.Uninitialized)


        state(StateKey(SubmitReviewState.Uninitialized::class.java)) {
            // OnStart is handled only while Uninitialized.
            on(StateKey(SubmitReviewEvents.OnStart::class.java)) {
                transition(SubmitReviewState.LoadingMetaData)
            }
        }

        state(StateKey(SubmitReviewState.LoadingMetaData::class.java)) {
            on(StateKey(SubmitReviewEvents.OnDataLoadingSuccess::class.java)) {
                // The success event is not read, so DataLoadedSuccessfully carries no loaded data.
                transition(SubmitReviewState.DataLoadedSuccessfully)
            }

            on(StateKey(SubmitReviewEvents.OnFail::class.java)) {
                // The failure error is kept in the state, unlike the failures in the address and
                // out-of-stock graphs.
                transition(SubmitReviewState.FailedToLoadMetaData((it as SubmitReviewEvents.OnFail).error))
            }
        }

        state(StateKey(SubmitReviewState.DataLoadedSuccessfully::class.java)) {

            // OnSubmit is registered only here, so a submit sent during loading or after a failure
            // has no handler in this graph.
            on(StateKey(SubmitReviewEvents.OnSubmit::class.java)) {
                transition(SubmitReviewState.Submitting)
            }

        }

        state(StateKey(SubmitReviewState.Submitting::class.java)) {
            on(StateKey(SubmitReviewEvents.OnSubmitSuccess::class.java)) {
                transition(SubmitReviewState.SubmittedSuccessfully)
            }

            on(StateKey(SubmitReviewEvents.OnFail::class.java)) {
                // A failed submission also goes to FailedToLoadMetaData, so the two failures
                // cannot be told apart by state type, only by the error they carry.
                transition(SubmitReviewState.FailedToLoadMetaData((it as SubmitReviewEvents.OnFail).error))
            }
        }

        state(StateKey(SubmitReviewState.SubmittedSuccessfully::class.java)) {
        }

        state(StateKey(SubmitReviewState.FailedToLoadMetaData::class.java)) {
        }
    }

    /**
     * FAQ list: load once; a failed load retries on refresh, and a successful one ignores refresh.
     */
    val faqs: MachineBuilder.() -> Unit = {
        initialState(FAQsState.UnInitialized)

        state(StateKey(FAQsState.UnInitialized::class.java)) {
            // OnStart is handled only in UnInitialized, so a second OnStart after loading has no
            // handler here.
            on(StateKey(FAQsEvent.OnStart::class.java)) {
                transition(FAQsState.LoadingData)
            }
        }

        state(StateKey(FAQsState.LoadingData::class.java)) {
            on(StateKey(FAQsEvent.OnLoadingSuccess::class.java)) {
                // The loaded data and the error both come from the event after the smart cast.
                transition(FAQsState.LoadingDataSuccess((it as FAQsEvent.OnLoadingSuccess).data))
            }

            on(StateKey(FAQsEvent.OnLoadingFailed::class.java)) {
                transition(FAQsState.LoadingDataFailed((it as FAQsEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(FAQsState.LoadingDataSuccess::class.java)) {
            on(StateKey(FAQsEvent.OnRefresh::class.java)) {
                // Refreshing a loaded list keeps the current data and the state unchanged.
                dontTransition()
            }
        }

        state(StateKey(FAQsState.LoadingDataFailed::class.java)) {
            on(StateKey(FAQsEvent.OnRefresh::class.java)) {
                // Refresh from the failed state goes straight to LoadingData, skipping
                // UnInitialized.
                transition(FAQsState.LoadingData)
            }
        }
    }

    /**
     * Out-of-stock products list, with the same load, refresh and retry shape as the FAQ graph.
     */
    val outOfStockProducts: MachineBuilder.() -> Unit = {
        initialState(OutOfStockProductsState.UnInitialized)

        state(StateKey(OutOfStockProductsState.UnInitialized::class.java)) {
            on(StateKey(OutOfStockProductsEvent.OnStart::class.java)) {
                // OnStart is handled only in UnInitialized.
                transition(OutOfStockProductsState.LoadingData)
            }
        }

        state(StateKey(OutOfStockProductsState.LoadingData::class.java)) {
            on(StateKey(OutOfStockProductsEvent.OnLoadingSuccess::class.java)) {
                // The loaded pair is copied from the event into the success state.
                transition(OutOfStockProductsState.LoadingDataSuccess((it as OutOfStockProductsEvent.OnLoadingSuccess).outOfStockPair))
            }

            on(StateKey(OutOfStockProductsEvent.OnLoadingFailed::class.java)) {
                // The failure event is not read, so LoadingDataFailed is built with its defaults.
                transition(OutOfStockProductsState.LoadingDataFailed())
            }
        }

        state(StateKey(OutOfStockProductsState.LoadingDataSuccess::class.java)) {
            on(StateKey(OutOfStockProductsEvent.OnRefresh::class.java)) {
                // Refresh after a successful load keeps the current pair and the state unchanged.
                dontTransition()
            }
        }

        state(StateKey(OutOfStockProductsState.LoadingDataFailed::class.java)) {
            on(StateKey(OutOfStockProductsEvent.OnRefresh::class.java)) {
                // Retry from the failed state goes straight to LoadingData.
                transition(OutOfStockProductsState.LoadingData)
            }
        }
    }

    /**
     * Order details: load, then rate. A retry after a failure and OnStart after rating both reload
     * the details.
     */
    val myOrderDetailsStateBuilder: MachineBuilder.() -> Unit = {
        initialState(OrderDetailsState.UnInitialized)

        state(StateKey(OrderDetailsState.UnInitialized::class.java)) {
            // The per-state reducers handed out by ids 0, 1 and 3 in invoke repeat this handler
            // and the ones under LoadingData and LoadingDataSuccess.
            on(StateKey(OrderDetailsEvent.OnStart::class.java)) {
                transition(OrderDetailsState.LoadingData)
            }
        }

        state(StateKey(OrderDetailsState.LoadingData::class.java)) {

            on(StateKey(OrderDetailsEvent.OnLoadingSuccess::class.java)) {
                // The smart cast on `it` lets orderDetails be read after the cast that reads
                // orderEditTimeWindow.
                transition(OrderDetailsState.LoadingDataSuccess((it as OrderDetailsEvent.OnLoadingSuccess).orderEditTimeWindow, it.orderDetails))
            }

            on(StateKey(OrderDetailsEvent.OnLoadingFailed::class.java)) {
                // The error from the event is kept in the failed state.
                transition(OrderDetailsState.LoadingDataFailed((it as OrderDetailsEvent.OnLoadingFailed).error))
            }
        }

        state(StateKey(OrderDetailsState.LoadingDataFailed::class.java)) {
            // Retry sends OnStart, which loads the details again.
            on(StateKey(OrderDetailsEvent.OnStart::class.java)) {
                // Going straight to LoadingData means the retry reloads without passing through
                // UnInitialized.
                transition(OrderDetailsState.LoadingData)
            }
        }

        state(StateKey(OrderDetailsState.LoadingDataSuccess::class.java)) {
            // OnRated is accepted only once the details have loaded.
            on(StateKey(OrderDetailsEvent.OnRated::class.java)) {
                transition(OrderDetailsState.Rated)
            }
        }

        state(StateKey(OrderDetailsState.Rated::class.java)) {
            // OnStart in Rated reloads the details, replacing Rated once the load finishes.
            on(StateKey(OrderDetailsEvent.OnStart::class.java)) {
                transition(OrderDetailsState.LoadingData)
            }
        }

    }
}

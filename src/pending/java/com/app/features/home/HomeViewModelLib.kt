/*
 * Wires a home view model to its event sources, opens offers and builds the home start-up work.
 * initLib subscribes the view model to the cart, wishlist and location change streams of RxBus and
 * to HomeEventsBus.events, and hands each subscription to compositeDisposable. openOffer turns an
 * OfferType into either a navigation action on messageLiveData or a use-case load whose result
 * goes to a result handler. onViewStartedLib and handleAction pass the view model's viewModelScope
 * and a coroutine object to wg.J_2.p. loadHomeLib returns a Completable that the caller must
 * subscribe to; it completes at once unless the default location needs translating.
 */
package com.app.features.home

import callbacks.OfferByIdResultHandler
import com.dalderel.magentocore.OfferType
import config.AppConfiguration2 as SchedulerProvider
import consumers.HomeEventsConsumer
import eventbus.RxBus
import homeactions.HomeAction
import homeactions.HomeActionCoroutine
import homeactions.HomeListener
import homeactions.HomeStartCoroutine
import homeactions.OfferLoadingCallback
import homehandlers.LocationTranslationMapper
import homehandlers.OffersByTypeResultHandler
import homehandlers.SourceMapper
import io.reactivex.rxjava3.core.Completable
import navigation.AllOffersAction
import navigation.OfferDetailsAction
import usecases.WishlistCallable

/*
 * HomeViewModel's code that is written against names no file in the tree has, moved here unchanged from
 * HomeViewModel.kt (README, "Sources that wait"). Nothing calls openOffer or handleAction; OfferType has none of
 * ALL_OFFERS, OFFER_DETAILS, OFFERS_BY_TYPE, OFFER_BY_ID. The event buses (RxBus, HomeEventsBus.events), the
 * location translation (StoreLocationRepository has no fetchLocation/refreshDefaultLocation), the wishlist preload
 * (WishlistCallable/WishlistConsumer) and the start coroutine (HomeStartCoroutine) have no class anywhere.
 * Fragments below, in their order in the first commit: init, openOffer, onViewStarted, handleAction, loadHome; the
 * statements of init, onViewStarted and loadHome stand in functions named after them that take the view model as
 * those did.
 */
private object HomeViewModelLib {

    fun HomeViewModel.initLib(schedulerProvider: SchedulerProvider) {
        // The second HomeListener argument, 0, 1 or 2, is the only thing that tells the three
        // listeners apart, so it must stay paired with its stream.
        compositeDisposable.a(RxBus.observeCartChanges(HomeListener(this, 0), schedulerProvider))
        compositeDisposable.a(RxBus.observeWishlistChanges(HomeListener(this, 1), schedulerProvider))
        compositeDisposable.a(RxBus.observeLocationChanges(HomeListener(this, 2), schedulerProvider))
        // The cast to SchedulerProvider (AppConfiguration2) throws if rxTransformer() carries
        // another scheduler type.
        val schedulers = rxTransformer().schedulers as SchedulerProvider
        val eventsDisposable = HomeEventsBus.events.subscribeOn(Ve.o_2())
            .observeOn(schedulers.mainThread())
            .subscribe(HomeEventsConsumer(this, 27))
        compositeDisposable.a(eventsDisposable)
    }

    /**
     * A null offerType and any type without a branch fall to else and do nothing, and so does
     * every branch below when offerSlug is null.
     */
    fun HomeViewModel.openOffer(offerType: OfferType?, offerSlug: String?, isLoggedIn: Boolean?) {
        when (offerType) {
            OfferType.ALL_OFFERS -> messageLiveData.value = AllOffersAction
            OfferType.OFFER_DETAILS -> if (offerSlug != null) messageLiveData.value = OfferDetailsAction(
                offerSlug,
                isLoggedIn
            )
            OfferType.OFFERS_BY_TYPE -> if (offerSlug != null) {
                // Both loading branches wrap the use-case result with applySchedulers and pass the
                // view model to OfferLoadingCallback, with 0 for the by-type load and 1 for the
                // by-id load.
                val offers = rxTransformer().applySchedulers(
                    offerByTypeUseCase.execute(offerSlug, OfferLoadingCallback(this, 0))
                )
                val observer = ConsumerSingleObserver(
                    OffersByTypeResultHandler(11, this, isLoggedIn),
                    ErrorConsumer(HomeResultHandler(this, 5))
                )
                // The observer is subscribed first and only then given to compositeDisposable, so
                // it must stay the same object in both calls.
                offers.g(observer)
                compositeDisposable.a(observer)
            }
            OfferType.OFFER_BY_ID -> if (offerSlug != null) {
                val offer = rxTransformer().applySchedulers(
                    offerByIdUseCase.execute(offerSlug, OfferLoadingCallback(this, 1))
                )
                val observer = ConsumerSingleObserver(
                    OfferByIdResultHandler(10, this, isLoggedIn),
                    ErrorConsumer(HomeResultHandler(this, 6))
                )
                offer.g(observer)
                compositeDisposable.a(observer)
            }
            else -> {}
        }
    }

    fun HomeViewModel.onViewStartedLib() {
            // The wishlist preload needs both authState.isLoggedIn() and isLoggedInFlag to be
            // true; the call on the start coroutine below runs either way.
            if (authState.isLoggedIn() && isLoggedInFlag) {
                val wishlist = rxTransformer().applySchedulers(io.reactivex.rxjava3.internal.operators.single.SingleFromCallable(WishlistCallable(wishlistRepository, 0)))
                val observer = ConsumerSingleObserver(WishlistConsumer(this), ErrorConsumer(HomeResultHandler(this, 9)))
                wishlist.g(observer)
                compositeDisposable.a(observer)
            }
        wg.J_2.p(viewModelScope, null, HomeStartCoroutine(this, null), 3)
    }

        @JvmStatic
        fun handleAction(viewModel: HomeViewModel, action: HomeAction) {
            wg.J_2.p(viewModel.viewModelScope, null, HomeActionCoroutine(viewModel, action, null), 3)
        }

        fun loadHomeLib(viewModel: HomeViewModel): Completable {
            // Starts as an already completed Completable, which is returned unchanged when there
            // is no default location or the two languages match.
            var translation: Completable = Completable.complete()

            // Translates the default location first when the app language differs from the location's language.
            val translationUseCase = viewModel.locationTranslationUseCase
            val locationStore = translationUseCase.locationStore
            val location = locationStore.getDefaultLocation()

            if (location != null) {
                val preferences = translationUseCase.preferences
                // A missing default_location_language counts as "en", and a missing app_language
                // falls back to the device locale. For example, a stored "en" with no app_language
                // on an "ar" device differs, so translation runs.
                val locationLanguage = preferences.sharedPreferences().getString("default_location_language", null)
                    ?: "en"
                var appLanguage = preferences.sharedPreferences().getString("app_language", null)
                if (appLanguage == null) {
                    appLanguage = Locale.getDefault().language
                }
                if (appLanguage != locationLanguage) {
                    val lat = location.lat
                    val lng = location.lng
                    // A coordinate of exactly 0.0 is handled like a missing one, so the location
                    // is refreshed instead of looked up by coordinates.
                    if (lat != null && lng != null && lat != 0.0 && lng != 0.0) {
                        // fetchLocation is called while the Completable is being built, before
                        // anyone subscribes to the result.
                        val locationDetails = locationStore.fetchLocation(lat.toString(), lng.toString())
                        translation = SingleFlatMapCompletable(
                            locationDetails,
                            LocationTranslationMapper(translationUseCase, location, lat, lng, 3)
                        )
                    } else {
                        // Without usable coordinates, the refreshed default location is mapped
                        // through SourceMapper and wrapped so that its success value is dropped.
                        val refreshed = z8.n_2.B(locationStore.refreshDefaultLocation())
                            .b(SourceMapper(translationUseCase, 23))
                        translation = CompletableFromSingle(refreshed)
                    }
                }
            }
            return translation
        }
}

/*
 * Account screen view model: it holds AccountIntent state, starting at InitialState, and handles
 * two events. RefreshEvent may update the FCM token, then continues through ViewModelCallback ids
 * 0 and 1. RefreshEvent2 reloads account data with LoadAccountStateSuspend, and the result or the
 * error comes back through ViewModelCallback ids 2 and 3. The loader classes in this package read
 * the constructor dependencies through this instance.
 */
package app.account

import app.cart.sync.CartObserver
import app.cart.sync.CheckoutDeps
import app.cart.sync.FcmTokenRegistrar
import app.cart.sync.PreferencesOwner
import app.cart4.BaseViewModel
import app.cart4.ViewEvent
import app.data.mapper.FlowMapper2
import app.di.UserSession
import flows.FlowHelpers as AppHelpers
import app.flow3.CollectSource
import app.flow3.SessionHolder
import app.flow3.SettingsHolder
import app.flow3.TokenHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import app.flow5.FlowCollector2
import app.graphql.UpdateFcmTokenMutation
import app.instrument.RequestBuilder
import customer.GuestCustomer
import config.AppConfiguration2
import app.cart.sync.AuthInterceptor

class AccountViewModel(
    config: AppConfiguration2,
    val tokenProvider: UserSession,
    val checkoutDeps: CheckoutDeps,
    val proofAnalyzer: AuthInterceptor,
    val preferencesOwner: PreferencesOwner,
    val userPreferencesStore: SettingsHolder,
    val fcmRepository: TokenHolder,
    val planFeatureSource: CartObserver,
    val deviceDataCollector: SessionHolder
) : BaseViewModel(config) {

    override fun initialState(): AccountIntent = InitialState

    override fun handleEvent(event: ViewEvent) {
        when (event) {
            is RefreshEvent -> {
                // The mutation runs only for a logged-in session whose "fcm_token_registered" flag
                // is true; otherwise flowOf(Unit) emits once, so the same launch with callback 0
                // still happens.
                val logic = if (preferencesOwner.session.isLoggedIn() && preferencesOwner.prefs.getBoolean2("fcm_token_registered") == true) {
                    val client = preferencesOwner.repository.store.api.scope()
                    val mutation = UpdateFcmTokenMutation("")
                    val builder = RequestBuilder(client, mutation)
                    builder.mode = 2
                    val generatedFlow = AppHelpers.wrapFlow(builder.toFlow())
                    val mapFlow = FlowMapper2(generatedFlow, 16)
                    val collector = FcmTokenRegistrar(preferencesOwner)
                    // FcmTokenRegistrar collects the mutation result using preferencesOwner.
                    val rangeFlow = FlowCollector2(mapFlow, collector, 3)
                    rangeFlow
                } else {
                    flowOf(Unit)
                }
                val source = logic
                val cb1 = ViewModelCallback(this, 0)
                BaseViewModel.launchWithDefaults(this, source, cb1)
            }
            is RefreshEvent2 -> {
                uiState.value.value
                val job1 = InitialState
                // State is reset to InitialState before loading, so the screen leaves any earlier
                // LoyaltyLoaded or ErrorState.
                val h1 = stateHolder as MutableStateFlow<AccountIntent>
                h1.setValue(job1)
                
                uiState.value.value
                val job2 = InitialState
                val h2 = stateHolder as MutableStateFlow<AccountIntent>
                h2.setValue(job2)

                if (tokenProvider.hasAccessToken()) {
                    val loader = LoadAccountStateSuspend(this)
                    // Callback 2 stores the LoyaltyLoaded that the loader emits; callback 3 turns
                    // a failure into ErrorState.
                    BaseViewModel.launchWithDefaults(this, CollectSource(loader::invoke), ViewModelCallback(this, 2), ViewModelCallback(this, 3))
                } else {
                    uiState.value.value
                    val u = GuestCustomer.instance
                    // Without an access token no request is made: the guest customer is shown with
                    // no card data, no incentive and both voucher counts at zero.
                    val s = LoyaltyLoaded(u, null, null, 0, 0)
                    (stateHolder as MutableStateFlow<AccountIntent>)
                        .setValue(s)
                }
            }
        }
    }
}

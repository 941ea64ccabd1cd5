package app.account

import androidx.compose.runtime.Composable
import app.cart.sync.AuthInterceptor
import app.cart.sync.CartObserver
import app.cart4.BaseViewModel
import app.cart4.BaseViewModel.Companion.launchWithDefaults
import app.cart4.ViewEffect
import app.cart4.ViewState
import app.di.UserSession
import app.flow3.SettingsHolder
import app.garvorio.ProductFlowFactory
import app.garvorio.toAppUser
import app.garvorio.profileAccount
import app.graphql.FetchFirstOrderIncentiveQuery
import app.graphql.StoreConfigData2
import app.graphql.UserInfoQuery
import app.pricing.FirstOrderIncentive
import call.GraphCall
import com.app.core.models.AppUser
import com.app.features.account.AccountFragment
import com.app.features.home.observe
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import navigation.AppNavigator
import network.checkQueryResponse
import org.koin.android.ext.android.get
import preferences.PreferencesStore
import responses.handleResponseErrors
import app.error.ErrorInfo

// The account view model's files call these members in the form R8 left them (lazy holders read
// through .value, a companion call with the receiver first); each names what the tree has.

/** The state holder as the view model's lazy delegate: `.value` is the state flow. */
internal val BaseViewModel.uiState: Lazy<MutableStateFlow<ViewState>> get() = lazyOf(stateHolder)

/** Sends the effect [effect] builds once a collector takes it. */
internal fun BaseViewModel.applyLifecycleObserver(effect: () -> ViewEffect) = emitPendingState(effect)

internal fun <T> MutableStateFlow<T>.setValue(state: T) { value = state }

internal fun <T> BaseViewModel.Companion.launchWithDefaults(
    viewModel: BaseViewModel, flow: Flow<T>, onValue: (T) -> Unit, onError: ((ErrorInfo) -> Unit)? = null
) = if (onError == null) viewModel.launchWithDefaults(flow, onValue) else viewModel.launchWithDefaults(flow, onValue, onError)

internal fun UserSession.isLoggedIn() = hasAccessToken()

/** The signed-in customer's profile from the server (userInfo), saved to the session as it comes. */
internal fun AuthInterceptor.userFlow(): Flow<AppUser> =
    GraphCall(cartRepository.environment.api.client(), UserInfoQuery()).toFlow()
        .handleResponseErrors()
        .map { it.profileAccount.toAppUser().also { user -> cartRepository.sessionService.saveCurrentUser(user) } }

internal val SettingsHolder.source: ProductFlowFactory get() = value

/** The customer's tier status (fetchUserTierStatus); CollectSource kind 0 maps it to the card. */
internal fun ProductFlowFactory.loyaltyCardFlow() = observe()

/** The shop's first-order incentive from the store configuration. */
internal fun CartObserver.firstOrderIncentive(): Flow<FirstOrderIncentive?> =
    GraphCall(repository.api.client, FetchFirstOrderIncentiveQuery()).toFlow().map {
        val incentive = (checkQueryResponse(it) as StoreConfigData2).storeConfig?.firstOrderIncentive
        incentive?.let { value -> FirstOrderIncentive(value.incentivePoints.toInt(), value.isEnabled) }
    }

// The menu actions read the fragment's lazily held parts.
internal val AccountViewModel.value: AccountViewModel get() = this
internal val AppNavigator.value: AppNavigator get() = this

/** The preferences store (AccountDependencies kind 2). */
internal val AccountFragment.userResultHolder: Lazy<PreferencesStore> get() = lazyOf(get())

/** The push service's static part, touched before the topics are refreshed. */
internal val com.app.features.push_notifications.AppPushNotificationsService.Companion.stableVersion get() = this

/*
 * Implements one two-argument function whose behavior is chosen by the constructor's kind value,
 * so a single class serves as folds over coroutine context elements, state-machine reducers that
 * move a screen state to a new state on an event, an address comparison step, serializer lookups
 * for generic classes, and Koin factories that build interactors from a Scope. The first argument
 * is the accumulator, current state, left operand or Scope, and the second is the element, event,
 * type list or parameters. Each branch casts both arguments to the types it expects, so a
 * mismatched pair fails at the cast. Visibility checks are suppressed so the file can reach
 * internal library members such as CombinedContext and serializersForParameters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import app.auth.ApolloClientHolder
import app.auth.GraphQlRequestBuilder
import app.cart.AppContainer
import app.cart.sync.ConfigProvider
import app.catalog.model.RemoteLoader
import app.data.mapper.ProfileInteractor
import app.data.mapping.CatalogGateway
import app.data.mapping.CheckoutUseCase
import app.di.UserSession
import app.flow.mapping.CartInteractor
import app.mapping.AddressInteractor
import app.orders2.OrderInteractor
import app.pricing.AppBrand2
import preferences.Preferences
import statemachine.StateReducer
import com.app.core.models.AppShippingAddress
import com.app.feat_about.about_app.AboutAppEvent
import com.app.feat_about.about_app.AboutAppState
import com.app.features.account_settings.MyAccountEvent
import com.app.features.account_settings.MyAccountState
import com.app.features.auth.login.LoginEvent
import com.app.features.auth.login.LoginState
import com.app.features.auth.register.RegistrationEvent
import com.app.features.auth.register.RegistrationState
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsEvent
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsState
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * kind is fixed per instance and never validated; any value outside 0..28 falls through to the
 * else branch and builds an OrderInteractor.
 */
class DispatchFunction(
    private val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(acc: Any?, element: Any?): Any? = when (kind) {
        // Counts elements: starting from 0, each element adds one, so three elements give 3.
        0 -> {
            val count = acc as Int
            element as CoroutineContext.Element
            count + 1
        }

        // Checks that acc is an Int but ignores it, returning the brand's id.
        1 -> {
            acc as Int
            val brand = element as AppBrand2
            brand.id
        }

        2 -> {
            val element = element as CoroutineContext.Element
            // Elements that are not ThreadContextElements leave the accumulator unchanged.
            if (element is ThreadContextElement<*>) {
                // A non-Int accumulator counts as 1, so after it becomes an element, the next ThreadContextElement
                // yields 2.
                val count = acc as? Int ?: 1
                // Starting from 0, the first ThreadContextElement becomes the result itself, so a
                // context with exactly one such element ends as that element, and one with three
                // ends as 3.
                if (count == 0) element
                else count + 1
            } else {
                acc
            }
        }

        3 -> {
            // A null accumulator means none has been found yet; if no element is a
            // ThreadContextElement, the result stays null.
            val lastTrackingElement = acc as ThreadContextElement<*>?
            val element = element as CoroutineContext.Element
            // The first ThreadContextElement found is kept, and later ones are ignored.
            lastTrackingElement ?: element as? ThreadContextElement<*>
        }

        4 -> {
            val fold = acc as Bg.B_2
            val element = element as CoroutineContext.Element
            // Only ThreadContextElement elements are stored; the arrays must have a slot for each one, or the
            // write overflows them.
            if (element !is ThreadContextElement<*>) {
                fold
            } else {
                // updateThreadContext is called with fold.a, its returned old state is stored at
                // index fold.d of fold.b, and the element goes at the same index of fold.c,
                // keeping the two arrays aligned.
                val index = fold.d
                fold.b[index] = element.updateThreadContext(fold.a)
                // d is advanced before c is written, so the write to c relies on the saved index
                // rather than the new d.
                fold.d++
                fold.c[index] = element
                fold
            }
        }

        // Reducer branches 5, 6, 10, 11, 12, 15, 16 and 17 return StateReducer.transitionTo(from,
        // to, sideEffect); only branch 6 passes a side effect, and only 6, 16 and 17 read the
        // event's error.
        5 -> {
            val countedState = acc as OutOfStockProductsState.LoadingData
            val evt = element as OutOfStockProductsEvent.OnLoadingFailed
            StateReducer.transitionTo(countedState, OutOfStockProductsState.LoadingDataFailed(), null)
        }

        6 -> {
            val state = acc as CheckoutState.CheckoutDataLoaded
            val evt = element as CheckoutEvent.OnFailedToLoadInstallmentPlans

            // Keeps the loaded data as an unchanged copy and only emits a ShowError side effect
            // carrying the event's error.
            StateReducer.transitionTo(state, state.copy(), CheckoutSideEffect.ShowError(evt.error))
        }
        // Returns -1 when the left address has defaultShipping true and the right does not,
        // otherwise 0; a null defaultShipping counts as not default.
        7 -> {
            val left = acc as AppShippingAddress
            val right = element as AppShippingAddress
            when {
                left.defaultShipping == true && right.defaultShipping != true -> -1
                else -> 0
            }
        }

        // Resolves a serializer for each type argument from an empty module, then asks the class
        // for a serializer built from them; the result is null when the class has no parametrized
        // serializer.
        8 -> {
            val left = acc as KClass<*>
            val right = element as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(right, true)!!
            (left as KClass<Any>).parametrizedSerializerOrNull(serializers) { right[0].classifier }
        }

        // Same lookup as kind 8, but a found serializer is made nullable, while a null lookup
        // stays null.
        9 -> {
            val left = acc as KClass<*>
            val right = element as List<KType>
            val serializers = EmptySerializersModule().serializersForParameters(right, true)!!
            (left as KClass<Any>).parametrizedSerializerOrNull(serializers) { right[0].classifier }?.nullable
        }

        10 -> {
            val remoteData = acc as AboutAppState.LoadingData
            val evt = element as AboutAppEvent.OnLoadingFailed
            StateReducer.transitionTo(remoteData, AboutAppState.LoadingDataFailed(0), null)
        }
        11 -> {
            val remoteData = acc as MyAccountState.UpdatingName
            val evt = element as MyAccountEvent.OnNameUpdated

            // Carries the user from UpdatingName into DataLoaded; the event's payload is not read.
            StateReducer.transitionTo(remoteData, MyAccountState.DataLoaded(remoteData.user), null)
        }

        12 -> { //OutOfStockProducts
            // Same transition as kind 5, but for the state and event types of the
            // outofstockproducts package.
            val remoteData = acc as com.app.features.outofstockproducts.OutOfStockProductsState.LoadingData
            val evt = element as com.app.features.outofstockproducts.OutOfStockProductsEvent.OnLoadingFailed
            StateReducer.transitionTo(remoteData, com.app.features.outofstockproducts.OutOfStockProductsState.LoadingDataFailed(), null)
        }

        // Joins element strings with ", ": starting from "", elements A then B give "A, B".
        13 -> {
            val text = acc as String
            val contextElement = element as CoroutineContext.Element
            if (text.isEmpty()) contextElement.toString()
            else "$text, $contextElement"
        }

        // Adds element to acc so that an existing element with the same key is replaced and any
        // ContinuationInterceptor is moved to the outer end, e.g. acc [Job, Dispatcher] plus Name
        // gives ((Job, Name), Dispatcher).
        14 -> {
            val acc = acc as CoroutineContext
            val element = element as CoroutineContext.Element
            val removed = acc.minusKey(element.key)
            // When acc held nothing but the same key, the new element stands alone.
            if (removed === EmptyCoroutineContext) element
            else {
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) CombinedContext(removed, element)
                else {
                    val left = removed.minusKey(ContinuationInterceptor)
                    // Placing the interceptor outermost lets a lookup of it match on the first
                    // node it checks.
                    if (left === EmptyCoroutineContext) CombinedContext(element, interceptor)
                    else CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
        }

        15 -> {
            val lastState = acc as LoginState.LoggingIn
            val evt = element as LoginEvent.OnLoginSuccess
            StateReducer.transitionTo(lastState, LoginState.LoginSuccessful(), null)
        }

        16 -> {
            val lastState = acc as RegistrationState.InfoLoaded
            val evt = element as RegistrationEvent.OnInfoError
            StateReducer.transitionTo(lastState, RegistrationState.RegistrationFailed(evt.error), null)
        }

        17 -> {
            val lastState = acc as RegistrationState.LoadingInfo
            val evt = element as RegistrationEvent.OnInfoError
            StateReducer.transitionTo(lastState, RegistrationState.RegistrationFailed(evt.error), null)
        }

        // Returns the flag unchanged for every element; only the element's type is checked.
        18 -> {
            val flag = acc as Boolean
            element as CoroutineContext.Element
            flag
        }

        // Kinds 19 and 20 both add the element with +, which replaces any element under the same
        // key.
        19 -> acc as CoroutineContext + element as CoroutineContext.Element
        20 -> acc as CoroutineContext + element as CoroutineContext.Element

        // Branches 21 to 28 and else resolve each constructor dependency from the Scope by class
        // with no qualifier or parameters; the ParametersHolder is cast but never read, and a
        // missing definition fails inside scope.get.
        21 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            ProfileInteractor(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder
            )
        }

        22 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            CartInteractor(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder
            )
        }

        23 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            GraphQlRequestBuilder(
                scope.get<UserSession>(UserSession::class, null, null) as UserSession,
                scope.get<Preferences>(Preferences::class, null, null) as Preferences,
                scope.get<ConfigProvider>(ConfigProvider::class, null, null) as ConfigProvider
            )
        }

        24 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            RemoteLoader(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder
            )
        }

        25 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            AppContainer(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder
            )
        }

        26 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            // Resolves a GraphQlRequestBuilder as well, so that type must also be resolvable from
            // this scope.
            CatalogGateway(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder,
                scope.get<GraphQlRequestBuilder>(GraphQlRequestBuilder::class, null, null) as GraphQlRequestBuilder,
                scope.get<Preferences>(Preferences::class, null, null) as Preferences
            )
        }

        27 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            // Resolving CatalogGateway pulls in its own three dependencies, so all of them must be
            // resolvable here.
            CheckoutUseCase(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder,
                scope.get<CatalogGateway>(CatalogGateway::class, null, null) as CatalogGateway
            )
        }

        28 -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            AddressInteractor(
                scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder
            )
        }

        else -> {
            val scope = acc as Scope
            val params = element as ParametersHolder
            // Unlike the other factories, passes the holder's client() rather than the holder
            // itself.
            OrderInteractor(
                (scope.get<ApolloClientHolder>(ApolloClientHolder::class, null, null) as ApolloClientHolder).client()
            )
        }
    }
}

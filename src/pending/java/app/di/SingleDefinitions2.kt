/*
 * Maps a Koin definition index to a new object, building each type with its no-argument
 * constructor and resolving nothing from the scope or parameters.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.Function2

class SingleDefinitions2(
    val index: Int
) : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(
        definitionScope: Scope,
        parametersHolder: ParametersHolder
    ): Any {
        // Indices 0 through 28 each map to one type; any other index, such as 29 or -1, returns a
        // new AccountRepository.
        return when (index) {
            // Every invoke call constructs a fresh instance here.
            0 -> CheckoutViewModel()
            1 -> CheckoutDeliveryTimeSheet()
            2 -> CodeVerificationViewModel()
            3 -> NewPasswordViewModel()
            4 -> ProfileViewModel()
            5 -> SettingsViewModel()
            6 -> ProductListViewModel()
            7 -> ContextHolder()
            8 -> TotalAmount()
            9 -> CartViewModel()
            10 -> AddConfigurableProductsAdapter()
            11 -> OrderListViewModel()
            // The ArrayMap starts empty, like every result here, since no constructor takes
            // arguments.
            12 -> ArrayMap()
            13 -> CheckoutEvent()
            14 -> OrderHistoryViewModel()
            15 -> WishlistViewModel()
            16 -> SearchViewModel()
            17 -> ProductDetailsViewModel()
            18 -> CustomerFragment()
            19 -> AddressListViewModel()
            20 -> BasketViewModel()
            21 -> LoginViewModel()
            22 -> HomeViewModel()
            23 -> ScaleValue()
            24 -> AnimationInfo()
            25 -> Amount()
            26 -> DeliveryViewModel()
            27 -> PaymentMethodsViewModel()
            28 -> ReviewViewModel()
            else -> AccountRepository()
        }
    }
}

/*
 * Routes two-argument callbacks to one of three actions, chosen by the kind code fixed at
 * construction: a product carousel quantity change, deletion of the customer account, or deletion
 * of a shipping address. Each instance holds a kind and a target, and invoke casts the target and
 * both arguments to the types the chosen branch expects. A kind paired with the wrong target or
 * wrong argument types fails with a ClassCastException when invoke runs. Every branch returns
 * Unit, and kinds other than 8, 16 and 17 do nothing.
 */
package app.dispatch

import p5.AddressesEventHandler as AddressesCallback
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import com.app.core.models.AppShippingAddress
import com.app.core.models.QuantityValidationResult
import com.app.features.home.ProductsCarouselEpoxyModel
import com.app.ui.models.product.AppProduct
import com.app.features.addresses.AddressDeletedCallback as AddressDeletedAction
import com.app.features.addresses.AddressesFragment
import com.app.features.addresses.AddressesViewModel
import dialogs.CollectionInfoDialogFragment
import app.network.errors.ApolloErrorReporter as ErrorConsumer
import rxobservers.CallbackObserver
import app.accountsettings.ui.EventForwarder as AccountSettingsCallback
import app.bitmap.SwitchLambda as ViewModelCallback
import app.graphql.DeleteCustomerMutation
import app.viewmodel.AppBaseViewModel.Companion.launchCollect
import call.GraphCall as MutationCall
import com.app.features.account_settings.AccountSettingsFragment
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import repository.PostDeletionAction
import responses.handleResponseErrors

class ActionDispatcher : Function2<Any?, Any?, Any?> {

    /**
     * Selects the branch in invoke and never changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Receiver of the chosen action; its expected type depends on kind, and it is only cast when
     * invoke runs.
     */
    @JvmField
    val target: Any?

    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, kind: Int, target: Any?) {
        // The arity argument is ignored, so this constructor and the (target, kind) one store the
        // same two fields.
        this.kind = kind
        this.target = target
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(first: Any?, second: Any?): Any? {
        // A kind with no branch here falls through to the final return Unit.
        when (kind) {
            8 -> {
                val product = first as AppProduct
                val result = second as QuantityValidationResult
                val model = target as ProductsCarouselEpoxyModel
                // Example: asking for 5 with 3 left arrives as OverStockQuantity(3), which reports
                // 3 to the stock callbacks and then sets the quantity to 3; SameQuantity changes
                // nothing, and any other result type throws.
                if (result is QuantityValidationResult.ValidQuantity) {
                    model.callback.onQuantityChanged(product, result.newQuantity)
                } else if (result == QuantityValidationResult.OutOfStock) {
                    model.stockCallBacks.onStockOut()
                } else if (result is QuantityValidationResult.OverStockQuantity) {
                    val stockCallBacks: StockCallbacks = model.stockCallBacks
                    stockCallBacks.onStockQuantityChanged(result.leftInStock)
                    model.callback.onQuantityChanged(product, result.leftInStock)
                } else if (result != QuantityValidationResult.SameQuantity) {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }

            16 -> {
                // These casts only check the argument types; the values themselves are not used.
                first as String
                second as Bundle
                val viewModel = (target as AccountSettingsFragment).screenViewModel
                val repository = viewModel.repository
                val client = repository.api.client
                val mutation = DeleteCustomerMutation()
                val call = MutationCall(client, mutation)
                call.requestMethod = 2
                // handleResponseErrors is applied to the raw call flow before the result is
                // narrowed to its deleteCustomer field.
                val flow = call.toFlow().handleResponseErrors()
                val mapped = flow.map { it.deleteCustomer }
                // PostDeletionAction runs on each mapped value through onEach, before that value
                // moves on to the collection started by launchCollect.
                val afterDeletion = PostDeletionAction(repository, null)
                viewModel.launchCollect(
                    mapped.onEach(afterDeletion),
                    AccountSettingsCallback(viewModel, 0),
                    AccountSettingsCallback(viewModel, 1),
                    ViewModelCallback(viewModel, 11),
                    16
                )
                return Unit
            }

            17 -> {
                first as String
                val bundle = second as Bundle
                // On API 33 and above the typed BundleCompat lookup is used; older versions use
                // the deprecated untyped getParcelable under the same "address" key.
                val address = (if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompat.getParcelable(bundle, "address", AppShippingAddress::class.java) as Parcelable?
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("address")
                }) as AppShippingAddress?
                if (address != null) {
                    val viewModel = (target as AddressesFragment).screenViewModel as AddressesViewModel
                    val repository = viewModel.addressRepository
                    val addressId = address.id
                    // flatMap starts the getAddresses reload only after deleteAddress emits, so
                    // the reload always follows the delete.
                    val combined = repository.service.deleteAddress(addressId).flatMap { repository.service.getAddresses().map(CollectionInfoDialogFragment(repository, 25)) }
                    val scheduled = viewModel.rxTransformer().applyTo(combined)
                    val onComplete = AddressDeletedAction(viewModel)
                    // Errors reach AddressesCallback only through the ErrorConsumer that wraps it.
                    val onError = ErrorConsumer(AddressesCallback(viewModel, 0))
                    scheduled.subscribeWith(CallbackObserver(1, onComplete, onError))
                }
                return Unit
            }
        }
        return Unit
    }
}

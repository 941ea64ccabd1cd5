/*
 * Dispatches a zero-argument call to one of many unrelated actions chosen by kind, with first and
 * second as the values that action works on. Each branch casts the two values to the types it
 * expects, so a kind paired with the wrong values fails with a ClassCastException only when
 * invoked, not at construction. Branches that only fire an event, callback or navigation return
 * Unit. The others return what they build, such as a descriptor builder, a name map, a URL path or
 * a fraction state. The checkout branch is the largest: it routes a place-order action by payment
 * method code, and for installment and wallet payments it subscribes to an asynchronous request
 * whose observer is stored on the view model.
 */
package app.lambdas

import additionalroutes.AdditionalItemRoute
import analytics.CheckoutAnalyticsTracker
import bundles.BundleBuilder
import callbacks.CheckoutFailureHandler
import com.app.core.models.AppRegion
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.checkout.CheckoutEvent
import com.app.features.checkout.CheckoutSideEffect
import com.app.features.checkout.CheckoutState
import com.app.features.checkout.CheckoutViewModel
import com.app.features.checkout.InstallmentPaymentLoading
import com.app.features.checkout.InstallmentPaymentSuccess
import com.app.features.checkout.WalletPaymentLoading
import com.app.features.checkout.WalletPaymentSuccess
import com.app.features.checkout.models.AppTempCheckoutData
import com.app.features.editcart.EditMyCartFragment
import com.app.features.faqs.FAQsEvent
import com.app.features.faqs.FAQsViewModel
import com.app.features.home.HomeEpoxyController
import com.app.features.my_saved_cards.MySavedCardsEvent
import com.app.features.my_saved_cards.MySavedCardsViewModel
import com.app.features.product.ProductPageEpoxyController
import com.app.features.store_locator.StoreLocatorEvent
import com.app.features.store_locator.StoreLocatorViewModel
import com.app.features.substitution.ProductReplacementEpoxyController
import com.app.features.substitution.ProductReplacementState
import com.app.ui.models.AppHomeItem
import com.app.ui.models.product.AppProduct
import java.util.regex.Pattern
import com.lannotix.fortpaymentsdk.FortSdk
import painter.FunctionConsumer
import descriptors.ElementDescriptor
import descriptors.EnumKind
import disposables.DisposableStore
import domain.InstallmentMappers
import editcartroutes.CartItemRoute
import enumdescriptors.DescriptorBuilder
import enumdescriptors.EnumDescriptorBuilder
import enumdescriptors.EnumValuesHolder
import graphcalls.QueryCall
import graphql.InstallmentPlanQuery
import jsonnames.AlternativeNames
import jsonnames.JsonFormat
import measures.FractionStates
import measures.ItemCounter
import namechecks.NamingChecks
import observers.ResultObserver
import pickerresults.NothingPicked
import pickerresults.ValuePicked
import pickers.PickedValue
import querycalls.QueryCalls
import reactive.ScheduledResult
import reactive.SubscriptionHookResult
import reactivebase.AsyncResult
import resultadapters.ResultAdapters
import app.data.providers.ResponseMappers
import scopekeys.ScopeKey
import serialerrors.SchemaException
import substitutionprefs.SubstitutionChoice
import app.mapping2.SubstitutionPreference
import urls.ParsedUrl
import kotlin.reflect.KClass

class SwitchedFunction0Rest(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // A kind with no branch of its own, such as 5 or 0, falls to the else branch, which casts
        // first and second for a product page bind and fails if they are not those types.
        val result: Any? = when (kind) {
            1 -> {
                // A null picked value becomes NothingPicked and any other is wrapped in
                // ValuePicked, so the callback always receives a non-null argument; its return
                // value is discarded.
                val picked = second as PickedValue?
                (first as Function1<Any, Any?>).invoke(if (picked == null) NothingPicked else ValuePicked(picked))
                Unit
            }
            2 -> {
                (first as StoreLocatorViewModel).onEvent(StoreLocatorEvent.OnRegionSelected(second as AppRegion))
                Unit
            }
            3 -> {
                (first as CheckoutViewModel).onEvent(CheckoutEvent.OnSelectingSubstitutionPreference(second as SubstitutionPreference))
                Unit
            }
            4 -> {
                val loaded = second as CheckoutState.CheckoutDataLoaded
                val viewModel = first as CheckoutViewModel
                val method = loaded.paymentMethod
                // The wallet code is checked before all other codes, so a code containing
                // "accept_mobile_wallets" never reaches the installment or card branches; every
                // contains check here is case-sensitive.
                val isWallet = method.code.contains("accept_mobile_wallets", false)
                val schedulers = viewModel.schedulers
                val stateStore = viewModel.stateStore
                // The first substring match wins, so the order of these checks matters. For
                // example, a code containing both "accept_premium" and "robusta_lannotix_cc" starts
                // an external payment. A code matching none of them places the order directly.
                if (!isWallet) {
                    if (method.code.contains("accept_premium", false)) {
                        viewModel.startExternalPayment()
                    } else if (method.code.contains("robusta_accept_valu", false)) {
                        viewModel.startExternalPayment()
                    } else if (method.code.contains("robusta_lannotix_cc", false)) {
                        viewModel.postSideEffect(CheckoutSideEffect.ShowSavedPaymentCards(loaded.savedCards))
                    } else if (method.code.contains("robusta_lannotix_installments", false)) {
                        // The state is read again from the store instead of using loaded, and if
                        // it is no longer CheckoutDataLoaded the action does nothing at all.
                        val state = stateStore.current()
                        if (state is CheckoutState.CheckoutDataLoaded) {
                            val details = state.installmentDetails
                            val plan = state.installmentPlan
                            // Both an issuer and a plan must be chosen; if either is missing, an
                            // error side effect is posted and no request is made.
                            if (details != null && plan != null) {
                                (viewModel.analytics() as CheckoutAnalyticsTracker).trackPaymentMethod(state.paymentMethod.title)
                                val scheduler = schedulers.background()
                                val issuerCode = details.issuerCode
                                val planCode = plan.planCode
                                val planSource = viewModel.installmentPlanSource
                                // The !! throws a NullPointerException if the SDK returns no
                                // device id, before any request is built.
                                val deviceId = FortSdk.getDeviceId(planSource.context)!!
                                val repository = planSource.repository
                                val deviceRequest = repository.requestForDevice(deviceId).map(InstallmentMappers.deviceMapper)
                                val storeCode = repository.storeSettings.storeCode()
                                val client = repository.graphClients.provider.get()
                                val call = QueryCall(client, InstallmentPlanQuery(storeCode, issuerCode, planCode))
                                call.fetchPolicy = 2
                                // The device request and the installment plan query are passed
                                // together to AsyncResult.zip, with InstallmentMappers.combiner
                                // merging their two results for the success handler.
                                val combined = AsyncResult.zip(
                                    deviceRequest,
                                    ResultAdapters.single(QueryCalls.execute(call))
                                        .map(ResponseMappers.dataMapper)
                                        .map(InstallmentMappers.planMapper),
                                    InstallmentMappers.combiner
                                )
                                val transformed = viewModel.progressTransformer().wrap(ScheduledResult(0, combined, scheduler))
                                val hooked = SubscriptionHookResult(transformed, InstallmentPaymentLoading(viewModel), 0)
                                val observer = ResultObserver(
                                    1,
                                    InstallmentPaymentSuccess(viewModel, state),
                                    FunctionConsumer(CheckoutFailureHandler(viewModel, 13))
                                )
                                // After subscribing, the observer is added to the view model under
                                // the "compositeDisposable" key, the same step the wallet branch
                                // takes.
                                hooked.subscribe(observer)
                                DisposableStore.add(viewModel, "compositeDisposable", observer)
                            } else {
                                viewModel.postSideEffect(CheckoutSideEffect.ShowInstallmentNotSelectedError)
                            }
                        }
                    } else viewModel.placeOrder()
                } else {
                    val phone = loaded.walletPhone
                    // Pattern.matches requires the whole string to match, so the phone must be
                    // exactly 11 digits starting with 01; for example 01234567890 passes, while
                    // the 10-digit 0123456789 or a number with a leading + fails.
                    if (phone == null || !Pattern.matches("^(01)[0-9]{9}", phone)) {
                        viewModel.postSideEffect(CheckoutSideEffect.ShowWalletPhoneNumberError)
                    } else {
                        val state = stateStore.current()
                        // As in the installment branch, the current state is re-read and nothing
                        // happens if it is not CheckoutDataLoaded; the method used for analytics
                        // and for the success handler comes from this fresh state.
                        if (state is CheckoutState.CheckoutDataLoaded) {
                            val selectedMethod = state.paymentMethod
                            (viewModel.analytics() as CheckoutAnalyticsTracker).trackPaymentMethod(selectedMethod.title)
                            val scheduler = schedulers.background()
                            val payment = viewModel.walletPayments.pay(phone)
                            val transformed = viewModel.progressTransformer().wrap(ScheduledResult(0, payment, scheduler))
                            val hooked = SubscriptionHookResult(transformed, WalletPaymentLoading(viewModel), 0)
                            val observer = ResultObserver(
                                1,
                                WalletPaymentSuccess(viewModel, selectedMethod),
                                FunctionConsumer(CheckoutFailureHandler(viewModel, 12))
                            )
                            hooked.subscribe(observer)
                            DisposableStore.add(viewModel, "compositeDisposable", observer)
                        }
                    }
                }
                Unit
            }
            6 -> ProductReplacementEpoxyController.bindReviewingSubstitution(first as ProductReplacementEpoxyController, second as ProductReplacementState.ReviewingSubstitution)
            7 -> {
                (first as Function1<SubstitutionChoice, Any?>).invoke(second as SubstitutionChoice)
                Unit
            }
            8 -> HomeEpoxyController.bindCarousel(first as HomeEpoxyController, second as AppHomeItem.HomeCarousel)
            9 -> {
                val enumValues = first as EnumValuesHolder
                // The builder is sized to the number of enum values and gets each value's name in
                // the order of the values list; the builder itself is returned.
                val descriptor: DescriptorBuilder = EnumDescriptorBuilder(second as String, enumValues.values.size)
                for (entry in enumValues.values) {
                    descriptor.addElement(entry.name)
                }
                descriptor
            }
            10 -> {
                (first as MySavedCardsViewModel).onEvent(second as MySavedCardsEvent)
                Unit
            }
            11 -> {
                // Maps every alternative name to the index of the element that declares it,
                // keeping insertion order.
                val linkedMapOf = LinkedHashMap<String, Int>()
                val format = second as JsonFormat
                val descriptor = first as ElementDescriptor
                NamingChecks.verify(descriptor, format)
                for (i in 0 until descriptor.elementsCount()) {
                    // singleOrNull yields null when an element has no AlternativeNames annotation
                    // or more than one, so such elements contribute no names.
                    val alternativeNames = (descriptor.elementAnnotations(i) as Iterable<*>)
                        .filterIsInstance<AlternativeNames>()
                        .singleOrNull()
                    if (alternativeNames != null) {
                        val names = alternativeNames.names
                        if (names != null) {
                            for (str in names) {
                                val str2 = if (descriptor.kind() == EnumKind) "enum value" else "property"
                                // A name already present aborts with a SchemaException, whether it
                                // came from another element or is listed twice on the same one;
                                // for example, element 0 with names a and b followed by element 2
                                // with b throws, naming elements 2 and 0.
                                if (linkedMapOf.containsKey(str)) {
                                    throw SchemaException("The suggested name '$str' for $str2 ${descriptor.elementName(i)} is already one of the names for $str2 ${descriptor.elementName(
                                        linkedMapOf.getValue(str)
                                    )} in $descriptor")
                                }
                                linkedMapOf[str] = i
                            }
                        }
                    }
                }
                // When no element has alternative names, an empty map is returned instead of the
                // mutable one.
                if (linkedMapOf.isEmpty()) emptyMap<String, Int>() else linkedMapOf
            }
            12 -> {
                // Only whether the list is empty matters; its contents are never read, and an
                // empty list yields an empty path.
                val arrayList = first as ArrayList<*>
                if (arrayList.isEmpty()) {
                    ""
                } else {
                    val url = second as ParsedUrl
                    val pathStart = url.urlString.indexOf('/', url.protocol.name.length + 3) // 3 = "://".length
                    if (pathStart == -1) {
                        ""
                    } else {
                        val string = url.urlString
                        // The path ends at the first ? or #. Continuing the example, ? is at 16,
                        // so the result is /a/b. With neither character the path runs to the end,
                        // and a URL with no slash after the host yields an empty string.
                        val pathEnd = string.indexOfAny(charArrayOf('?', '#'), pathStart, false)
                        if (pathEnd == -1) {
                            val substring = string.substring(pathStart)
                            substring
                        } else {
                            val substring = string.substring(pathStart, pathEnd)
                            substring
                        }
                    }
                }
            }
            // This is float division: counts 3 and 4 give 0.75. A zero second count gives
            // Infinity, or NaN when both counts are zero, rather than throwing.
            13 -> FractionStates.create((first as ItemCounter).count().toFloat() / (second as ItemCounter).count())
            14 -> {
                (first as ReviewAdditionalItemsFragment).navigator().navigate(AdditionalItemRoute((second as AppProduct.CartProduct).id, null))
                Unit
            }
            15 -> {
                (first as EditMyCartFragment).navigator().navigate(CartItemRoute((second as AppProduct.CartProduct).id, null))
                Unit
            }
            16 -> {
                (first as FAQsViewModel).onEvent(second as FAQsEvent)
                Unit
            }
            17 -> (first as Regex).a(second as String)
            18 -> BundleBuilder.fromPair(Pair(first as ScopeKey, second as KClass<*>))
            else -> ProductPageEpoxyController.bindProduct(first as ProductPageEpoxyController, second as AppProduct)
        }
        return result
    }
}

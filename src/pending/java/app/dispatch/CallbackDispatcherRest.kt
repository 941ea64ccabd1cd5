/*
 * Routes many unrelated one-argument callbacks through one Function1. The constructor fixes a kind
 * and a captured target, and each invoke call casts target and the argument p1 to the types that
 * kind expects, then runs that branch. The branches cover Compose list items, HTTP client plugin
 * installation and job cancellation, resource disposal, fragment and bottom-sheet state rendering,
 * view model error events and serial descriptor building. A kind paired with a target or argument
 * of the wrong type ends in a ClassCastException. Most branches return Unit, while kinds 20, 21,
 * 25 and 27 return the value of their expression.
 */
package app.dispatch

import android.view.View
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.app.core.epoxy.ProductItemEpoxyModel
import com.app.core.models.AppPoints
import com.app.core.models.ProductCartMerger
import com.app.core.models.QuantityValidationResult
import com.app.core.models.SimpleFeedback
import com.app.core.states.GenericEvent
import com.app.feat_about.about_app.AboutAppEpoxyController
import com.app.feat_about.about_app.AboutAppFragment
import com.app.feat_about.about_app.AboutAppState
import com.app.features.cart.remove_products_out_of_stock.OutOfStockProductsState
import com.app.features.cart.remove_products_out_of_stock.RemoveProductsOutOfStockBottomSheet
import com.app.features.checkout.PromoCodeState
import com.app.features.checkout.VoucherSheetFragment
import com.app.features.checkout.epoxy.CheckoutGreenBoxEpoxyModel
import com.app.features.checkout.epoxy.CheckoutVoucherEpoxyModel
import com.app.features.checkout.epoxy.PickStoreEpoxyModel
import com.app.features.checkout.loyalitypoint.LoyaltyPointBottomSheet
import com.app.features.home.HomeEpoxyController
import com.app.features.reviews.ReviewsListingEvent
import com.app.features.reviews.ReviewsListingFragment
import com.app.features.reviews.ReviewsListingState
import com.app.features.reviews.ReviewsListingViewModel
import com.app.features.size_chart.SizeChartBottomSheetFragment
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppSizeChart
import app.bundle.createBundle
import app.categories.ConfigBlock
import app.dispatch2.LetterBrandsViewModel
import app.error.ErrorInfo
import app.feedback.FeedbackViewModel
import app.fragment.publishResult
import app.mapping2.UiVoucher
import app.navigation.AddressPickerViewModel
import app.network.ClientPlugin
import app.network.InstalledPluginsKey
import app.network.PluginConfig
import app.network.clientLogger
import app.network.client.ClientScope
import app.network.io.ManagedResource
import app.reactive.DisposableResource
import app.reducers.StateReducer
import app.serialization.PolymorphicValueSerializer
import app.serialization.builtins.builtinSerializer
import app.serialization.descriptors.DescriptorBuilder
import app.serialization.descriptors.DescriptorImpl
import app.serialization.descriptors.DescriptorKinds
import app.serialization.descriptors.buildDescriptor
import app.serialization.internal.GeneratedDescriptor
import app.serialization.internal.ObjectValueSerializer
import app.serialization.internal.StringValueSerializer
import app.serialization.internal.TripleValueSerializer
import app.result2.BaseState
import app.tasks.CancellableTask
import app.tasks.CompletableTask
import app.tasks.DisposableTask
import app.tasks.cancellationCause
import app.ui.brandoffers.BrandOffersRenderer
import app.ui.brandoffers.ErrorState
import app.ui.brandoffers.LoadedState
import net.sydalor.ResponseBody

// Several single-argument callbacks grouped into one class; kind selects the body.
class CallbackDispatcherRest(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 4, 7, 12, 15 and 16 read only target and ignore p1.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Adds one lazy item per brand in the captured loaded state, each drawn by
            // BrandOffersRenderer, into the list scope passed as the argument.
            2 -> {
                val scope = p1 as LazyListScope
                val state = target as LoadedState
                scope.items(state.brands) { brand ->
                    BrandOffersRenderer(brand)
                }
                Unit
            }
            3 -> {
                val scope = p1 as ClientScope
                // The installed-plugins map is created in the scope attributes on first use and
                // reused after that, so installing several plugins into one scope fills a single
                // map.
                val installedPlugins = scope.attributes.computeIfAbsent(InstalledPluginsKey, FactoryDispatcher(6))
                @Suppress("UNCHECKED_CAST")
                val plugin = target as ClientPlugin<Any, Any>
                // The !! throws a NullPointerException when no configuration was registered under
                // this plugin's key.
                val config = scope.config.pluginConfigurations[plugin.key]!!
                @Suppress("UNCHECKED_CAST")
                val prepared = plugin.prepare(config as Function1<Any, Unit>)
                plugin.install(prepared, scope)
                installedPlugins.put(plugin.key, prepared)
                Unit
            }
            // Closes the captured resource without reading the argument.
            4 -> {
                (target as ManagedResource).close()
                Unit
            }
            // A success state fills the controller and shows the content, a failure passes the
            // error and hides it, and any other state leaves visibility unchanged. binding!!
            // throws if the fragment's binding is null, so this callback must only fire while the
            // view exists.
            5 -> {
                val state = p1 as ReviewsListingState
                val fragment = target as ReviewsListingFragment
                if (state is ReviewsListingState.DataLoadedSuccessfully) {
                    fragment.controller.setReviews(state.reviews)
                    fragment.binding!!.reviewsContent.visibility = View.VISIBLE
                } else if (state is ReviewsListingState.FailedToLoadData) {
                    fragment.controller.setError(state.error)
                    fragment.binding!!.reviewsContent.visibility = View.GONE
                }

                // Every state, including the two handled above, is finally passed to the
                // controller.
                fragment.controller.setState(state)
                Unit
            }
            6 -> {
                val error = p1 as ErrorInfo
                // Wraps the load error in an OnFail event for the reviews view model.
                val fail = ReviewsListingEvent.OnFail(error)
                (target as ReviewsListingViewModel).handleEvent(fail)
                Unit
            }
            7 -> {
                (target as DisposableResource).dispose()
                Unit
            }
            8 -> {
                val error = p1 as ErrorInfo
                val errors = SimpleFeedback.AppErrors(error)
                val viewModel = target as FeedbackViewModel
                // The error feedback is shown first, and only then is the view model state
                // reduced.
                viewModel.showFeedback(errors)
                viewModel.reduceState(StateReducer(28))
                Unit
            }
            // Loading and failed states skip straight to setState. A success state dismisses the
            // sheet only when no product is unavailable to checkout: one available and one
            // unavailable product keep it open. DeleteProducts always dismisses, and UnInitialized
            // returns before the controller is updated.
            10 -> {
                val state = p1 as OutOfStockProductsState
                val loading = state == OutOfStockProductsState.LoadingData
                val sheet = target as RemoveProductsOutOfStockBottomSheet
                if (!loading && state !is OutOfStockProductsState.LoadingDataFailed) {
                    if (state is OutOfStockProductsState.LoadingDataSuccess) {
                        // This is true exactly when no product from
                        // getNoNEmptyCartProductsList is unavailable to checkout.
                        if (ProductCartMerger.getNoNEmptyCartProductsList(state.products).filter { product -> product.isNotAvailableToCheckout() }.isEmpty()) {
                            sheet.dismiss()
                        }
                    } else if (state is OutOfStockProductsState.DeleteProducts) {
                        sheet.dismiss()
                    } else if (state == OutOfStockProductsState.UnInitialized) {
                        return Unit
                    } else {
                        // Any other state subtype throws here, so a new OutOfStockProductsState
                        // variant must get its own branch above.
                        throw NoWhenBranchMatchedException()
                    }
                }

                sheet.controller.setState(state)
                Unit
            }
            11 -> {
                val chart = p1 as AppSizeChart
                val fragment = target as SizeChartBottomSheetFragment
                // The new flag negates the clicked chart's flag, read from p1, and is written to
                // the first stored chart equal to it. If no chart matches, the charts are still
                // redrawn unchanged.
                fragment.sizeChartItems.charts.firstOrNull { it == chart }?.let {
                    it.isExpanded = !chart.isExpanded
                }

                fragment.controller.setCharts(fragment.sizeChartItems.charts)
                Unit
            }
            12 -> {
                // The target may be null here, in which case nothing is closed.
                val body = target as ResponseBody?
                body?.close()
                Unit
            }
            13 -> {
                val config = p1 as PluginConfig
                (target as ConfigBlock).invoke(config)
                Unit
            }
            14 -> {
                // Mirrors the engine job's end onto the request job. A non-null cause cancels the
                // request with a cause wrapping it, and a null cause completes it normally. The
                // log line is written before either call.
                val cause = p1 as Throwable?
                val logger = clientLogger
                val job = target as CompletableTask
                if (cause != null) {
                    logger.log("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(cancellationCause("Engine failed", cause))
                } else {
                    logger.log("Cancelling request because engine Job completed")
                    job.complete()
                }
                Unit
            }
            15 -> {
                (target as DisposableTask).dispose()
                Unit
            }
            16 -> {
                (target as CancellableTask).cancel(null)
                Unit
            }
            17 -> {
                // Applying and Deleting show the loading indicator. Showing hides it and dismisses
                // the sheet, the two error states hide it and show an input error, and Input only
                // hides it. Any other state throws.
                val state = p1 as PromoCodeState
                val applying = state == PromoCodeState.Applying
                val sheet = target as VoucherSheetFragment
                when {
                    applying -> sheet.binding.applyButton.showLoading()
                    state == PromoCodeState.Deleting -> sheet.binding.applyButton.showLoading()
                    state is PromoCodeState.Showing -> {
                        sheet.binding.applyButton.hideLoading()
                        sheet.dismiss()
                    }
                    state == PromoCodeState.InvalidPromoCode -> {
                        sheet.binding.applyButton.hideLoading()
                        sheet.binding.promoCodeInput.showError(2131952001)
                    }
                    state == PromoCodeState.AlreadyAppliedAnotherPromoCode -> {
                        sheet.binding.applyButton.hideLoading()
                        sheet.binding.promoCodeInput.showError(2131952000)
                    }
                    state == PromoCodeState.Input -> {
                        sheet.binding.applyButton.hideLoading()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            18 -> {
                // Builds a type element of kind string followed by a contextual value element
                // named after the base class. For example, a base class named Animal gives
                // kotlinx.serialization.Polymorphic<Animal>, and a null simpleName would appear as
                // null in that name. The serializer's annotations are copied onto the builder
                // last.
                val builder = p1 as DescriptorBuilder
                String.builtinSerializer()
                builder.element("type", StringValueSerializer.descriptor)
                val serializer = target as PolymorphicValueSerializer<*>
                builder.element(
                    "value",
                    buildDescriptor(
                        "kotlinx.serialization.Polymorphic<" + serializer.baseClass.simpleName + ">",
                        DescriptorKinds.Contextual,
                        emptyArray()
                    )
                )
                builder.annotations = serializer.annotations
                Unit
            }
            19 -> {
                val error = p1 as ErrorInfo
                // Wraps the load error in GenericEvent.OnLoadingFailed for the address picker view
                // model.
                val failed = GenericEvent.OnLoadingFailed(error)
                (target as AddressPickerViewModel).handleEvent(failed)
                Unit
            }
            // Returns whatever handleBrandClick returns rather than Unit.
            20 -> HomeEpoxyController.handleBrandClick(target as HomeEpoxyController, p1 as AppBrand)
            21 -> {
                // Formats one element as name: serialName. For example, index 0 named id with
                // element serial name kotlin.String gives id: kotlin.String.
                val index = p1 as Int
                val descriptor = target as DescriptorImpl
                "${descriptor.elementNames[index]}: ${descriptor.elementDescriptors[index].serialName}"
            }
            23 -> {
                val checked = p1 as Boolean
                val model = target as CheckoutGreenBoxEpoxyModel
                // The switch change is forwarded only when the model is not loading and the
                // checked value differs from enabled. Toggles during loading and repeats of the
                // current value are dropped.
                if (!model.isLoading && model.enabled != checked) {
                    model.onSwitchChecked(checked)
                }
                Unit
            }
            24 -> {
                val voucher = p1 as UiVoucher
                (target as CheckoutVoucherEpoxyModel).onApplyPromoCodeClicked(voucher.code)
                Unit
            }
            25 -> {
                val index = p1 as Int
                // Returns the result of handleStoreSelected for the selected index.
                PickStoreEpoxyModel.handleStoreSelected(target as PickStoreEpoxyModel, index)
            }
            26 -> {
                val builder = p1 as DescriptorBuilder
                val serializer = target as ObjectValueSerializer<*>
                // The object descriptor gets no elements, only the serializer's annotations.
                builder.annotations = serializer.annotations
                Unit
            }
            27 -> {
                val index = p1 as Int
                val descriptor = target as GeneratedDescriptor
                "${descriptor.elementNames[index]}: ${descriptor.getElementDescriptor(index).serialName}"
            }
            28 -> {
                val builder = p1 as DescriptorBuilder
                val serializer = target as TripleValueSerializer<*, *, *>
                // Adding first, second and third in this order fixes them as elements 0, 1 and 2
                // of the triple's descriptor.
                builder.element("first", serializer.firstSerializer.descriptor)
                builder.element("second", serializer.secondSerializer.descriptor)
                builder.element("third", serializer.thirdSerializer.descriptor)
                Unit
            }
            else -> {
                // Any kind without its own branch, such as 1, 9 or 22, lands here and is treated
                // as a points selection. The points are put into a bundle under points, published
                // under on-points-selected, and then the sheet closes.
                val points = p1 as AppPoints
                val bundle = createBundle(Pair("points", points))
                val sheet = target as LoyaltyPointBottomSheet
                sheet.publishResult("on-points-selected", bundle)
                sheet.closeSheet()
                Unit
            }
        }
    }
}

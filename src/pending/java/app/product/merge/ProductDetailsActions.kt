/*
 * Runs one of eleven product-details actions, picked by the kind given at construction, so each
 * instance works as a zero-argument callback. Kind 0 decodes the fragment's navigation arguments
 * into a ToolbarBehaviour. Kind 1 turns a ToolbarBehaviour held by the fragment into Koin
 * parameters. The other branches navigate, show a dialog, send view-model events or start a
 * product request, and return Unit.
 */
package app.product.merge

import A7.ProductDetailsState
import fragments.FragmentViewFinder
import D4.CancelOrderDialog
import F6.FlowMapper
import app.navigation.NavigationUtils
import I4.UISort
import org.koin.core.parameter.ParametersHolder
import L8.NavHostLookup
import app.ui.util.AppUiHelpers
import android.os.Bundle
import com.app.core.enums.DynamicContentMode
import com.app.core.enums.ProductPageMode
import com.app.core.filters.ProductsFilters
import com.app.features.main.MainActivity
import com.app.features.productdetails.ProductDetailsFragment
import g2.NavArgsCache
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.jvm.functions.Function0
import app.cart4.BaseViewModel
import app.di.FragmentArgsProvider
import app.flow5.MutableState
import app.flow5.ReadableState

/**
 * kind selects the branch of invoke; any value outside 0 to 9 takes the final branch.
 */
class ProductDetailsActions(
    @JvmField val fragment: ProductDetailsFragment,
    @JvmField val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                fragment.router
                val argsClass = ProductDetailsFragmentArgs::class
                val arg =
                    FragmentArgsProvider(
                        fragment,
                        10
                    ).invoke() as Bundle
                // fromBundle is looked up by reflection once per args class and kept in the shared
                // NavArgsCache map, so later invocations skip getMethod.
                val methodMap = NavArgsCache.methodMap
                var method = methodMap.get(argsClass) as Method?
                if (method == null) {
                    // Arrays.copyOf with length 1 passes only the first entry of the cached
                    // signature as the single parameter type.
                    method = argsClass.java.getMethod("fromBundle", *Arrays.copyOf(NavArgsCache.methodSignature, 1))
                    methodMap.put(argsClass, method)
                }
                // fromBundle is static, which is why the receiver is null; the cast throws if it
                // returns any other type.
                val key = method!!.invoke(null, arg) as ProductDetailsFragmentArgs
                val urlKey = key.urlKey
                val actionId = key.isFlashSale
                // The result carries the URL key and the flash-sale flag read from the decoded
                // arguments.
                return ToolbarBehaviour(urlKey, actionId)
            }

            1 -> {
                // The lazy value must hold a ToolbarBehaviour, such as the one kind 0 builds; any
                // other type makes this cast throw.
                val parceler = fragment.lazyMenuAction.value as ToolbarBehaviour
                // Koin reads these parameters by position, so the URL key has to stay ahead of the
                // flash-sale flag.
                return ParametersHolder(
                    2, kotlin.collections.c_2.D0(
                        arrayOf<Any?>(
                            parceler.urlKey,
                            parceler.isFlashSale
                        )
                    )
                )
            }

            2 -> {
                // The dialog's simple class name is its fragment tag, so it can be found again in
                // the child fragment manager.
                CancelOrderDialog().show(
                    fragment.childFragmentManager,
                    CancelOrderDialog::class.simpleName
                )
                return Unit
            }

            3 -> {
                fragment.viewModel.sendEvent(A7.BackEvent)
                return Unit
            }

            4 -> {
                fragment.router
                val dynamicArgs = AppUiHelpers.findNavController(
                    fragment
                )
                val welcome = DynamicContentMode.RETURN_POLICY
                // Opens the destination described by CartAdapter, set to the return-policy content
                // mode.
                NavigationUtils.navigate(
                    dynamicArgs,
                    CartAdapter(
                        welcome
                    )
                )
                return Unit
            }

            5 -> {
                // The activity cast throws if this fragment is hosted by anything other than
                // MainActivity; the tab is chosen by its resource id.
                fragment.router
                (fragment.activity as MainActivity).selectTab(2131296981)
                return Unit
            }

            6 -> {
                val view1 = fragment.viewModel
                // While the state reports loading, this branch returns at once, so repeated taps
                // do not start a second product request.
                if ((view1.getState() as ProductDetailsState).isLoading) {
                    return Unit
                } else {
                    val value = (view1.lazyState.value as ReadableState).value as ProductDetailsState
                    (view1.getCurrentState() as MutableState).update(ProductDetailsState.copyWith(value, false, true, null, null, null, null, false, 0, null, 1019))
                    val mode = (view1.getState() as ProductDetailsState).productDetails
                    // The category id of the loaded product, as a string, becomes the filter
                    // value.
                    val id = mode?.categoryId.toString()
                    // The query asks for deals in that category with no extra filters and an empty
                    // sort.
                    val query = ProductsFilters(
                        ProductPageMode.BY_CATEGORY_DEALS,
                        emptyList(),
                        UISort(
                            "", emptyList(),
                            false, null
                        ),
                        id,
                        null, null, null, null
                    )
                    // launchWithDefaults runs the repository flow wrapped by FlowMapper and hands
                    // its outcomes to the two EmptyAction callbacks built on the same view model.
                    BaseViewModel.launchWithDefaults(
                        view1, FlowMapper(
                            view1.productRepository.getProducts(
                                query
                            ), 5
                        ), EmptyAction(
                            view1,
                            2
                        ), EmptyAction(
                            view1,
                            3
                        ), null, 24
                    )
                    return Unit
                }
            }

            7 -> {
                fragment.router
                val cart = FragmentViewFinder.findNavControllerById(
                    fragment,
                    2131297308
                )
                // If no controller is found under that id, nothing happens.
                cart?.q()
                return Unit
            }

            8 -> {
                fragment.viewModel.sendEvent(A7.ShareEvent)
                return Unit
            }

            9 -> {
                fragment.viewModel.sendEvent(A7.ReloadEvent)
                return Unit
            }

            else -> {
                fragment.router
                // Every kind outside 0 to 9 navigates to this destination id.
                NavHostLookup.navControllerOf(fragment).navigate(2131296441)
                return Unit
            }
        }
    }
}

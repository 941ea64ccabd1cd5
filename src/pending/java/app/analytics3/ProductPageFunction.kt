/*
 * Supplies the product page's lazily computed values and deferred actions, chosen by action.
 * Branch 1 builds the ProductPageEpoxyController, branch 4 rebuilds ProductPageParams from the
 * arguments bundle, and the fallback builds ProductPageParameters from fragment.params. The other
 * branches perform a side effect and return Unit. Branch 1 and the fallback read fragment.params,
 * while branch 4 derives its values from the bundle.
 */
package app.analytics3

import fragments.FragmentViewFinder
import D4.ProductPageDialog
import android.os.Bundle
import com.app.core.enums.ProductPageMode
import com.app.features.main.MainActivity
import com.app.features.product.ProductPageEpoxyController
import com.app.features.product.ProductPageFragment
import g2.NavArgsLazyKt
import java.util.Arrays
import java.util.Locale
import app.di.FragmentProducer
import app.util.ProductPageParameters

/**
 * Deferred work for [ProductPageFragment]; [action] selects the value or side effect [invoke] produces.
 */
class ProductPageFunction(val fragment: ProductPageFragment, val action: Int) : () -> Any? {

    override fun invoke(): Any? {
        val fragment = fragment
        return when (action) {
            0 -> {
                // Runs the search again with the query already stored on the view model.
                fragment.viewModel.search(fragment.viewModel.query)
                Unit
            }
            1 -> {
                val context = fragment.requireContext()
                val productMode = fragment.params.productMode
                val viewModel = fragment.viewModel
                // Bound references keep the current view model and tracker instances, so the
                // controller calls these exact objects.
                val onLastItemPartiallyVisible = viewModel::notifyLastItemIsPartialVisible
                val productViewTracker = fragment.productViewTracker
                val onProductViewed = productViewTracker::onProductViewed
                // Category, brand, carousel and flash-sale modes show the section name, and
                // category deals formats it into a string resource. Wishlist uses a fixed string
                // and search an empty title.
                val title = when (fragment.params.productMode) {
                    ProductPageMode.BY_CATEGORY -> fragment.params.sectionName
                    ProductPageMode.BY_BRAND -> fragment.params.sectionName
                    ProductPageMode.BY_CATEGORY_DEALS -> fragment.getString(2131951831, fragment.params.sectionName)
                    ProductPageMode.BY_DEALS -> {
                        val dealsViewModel = fragment.viewModel
                        // The deals title follows the device language
                        val language = Locale.getDefault().language
                        // Example: with default language "ar" the arabicTitle is used; any other
                        // language, such as "en", gets englishTitle.
                        val isArabic = language == "ar"
                        val dealsSection = dealsViewModel.dealsSection
                        if (isArabic) dealsSection.arabicTitle else dealsSection.englishTitle
                    }
                    ProductPageMode.BY_WISHLIST -> fragment.getString(2131952846)
                    ProductPageMode.HOME_CAROUSEL -> fragment.params.sectionName
                    ProductPageMode.BY_SEARCH -> ""
                    ProductPageMode.BY_FLASH_SALE -> fragment.params.sectionName
                }
                val sectionId = fragment.viewModel.dealsSection.sectionId
                val sectionKey = fragment.viewModel.dealsSection.sectionKey
                // isLoggedIn is the state value read once at construction, whereas sessionFlow is
                // passed on as a stream.
                val isLoggedIn = fragment.sessionViewModel.loggedInState.state.value
                val sessionFlow = fragment.sessionViewModel.sessionFlow
                // Arguments are positional and must match the controller's constructor order; the
                // fragment is passed twice, at the third and thirteenth positions.
                ProductPageEpoxyController(
                    context,
                    fragment.activityHost,
                    fragment,
                    fragment.onProductClick,
                    fragment.onAddToCartClick,
                    fragment.onRetryClick,
                    fragment.onLoginClick,
                    fragment.onWishlistClick,
                    fragment.onBrandClick,
                    fragment.onCategoryClick,
                    productMode,
                    onLastItemPartiallyVisible,
                    fragment,
                    fragment.onBannerClick,
                    fragment.onFilterClick,
                    fragment.onEmptyStateClick,
                    fragment.onScrollToTopClick,
                    onProductViewed,
                    title,
                    sectionId,
                    sectionKey,
                    fragment.priceFormatter,
                    fragment.onSortClick,
                    isLoggedIn,
                    sessionFlow
                )
            }
            2 -> {
                fragment.navigator
                // A null nav controller skips that call, and the tab switch runs only when the
                // host activity is a MainActivity.
                FragmentViewFinder.findNavController(fragment, 2131296311)?.r()
                if (fragment.activity is MainActivity) {
                    val activity = fragment.activity as MainActivity
                    activity.selectTab(2131296982)
                    activity.navigateTo(2131296930)
                }
                Unit
            }
            3 -> {
                fragment.navigator
                if (fragment.activity is MainActivity) {
                    val activity = fragment.activity as MainActivity
                    activity.selectTab(2131296980)
                    activity.navigateTo(2131296614)
                }
                Unit
            }
            4 -> {
                fragment.navigator
                // Looks up the generated fromBundle once per args class and caches it
                val argsClass = ProductPageFragmentArgs::class
                // The object from FragmentProducer is cast to Bundle; any other type throws
                // ClassCastException.
                val arguments = FragmentProducer(fragment, 7).invoke() as Bundle
                val methodMap = NavArgsLazyKt.methodMap
                var method = methodMap[argsClass]
                // On a cache miss, fromBundle is found by reflection using the first entry of the
                // shared signature array, then stored so later calls skip the lookup.
                if (method == null) {
                    method = argsClass.java.getMethod("fromBundle", *Arrays.copyOf(NavArgsLazyKt.methodSignature, 1))
                    methodMap[argsClass] = method
                }
                // fromBundle is static, so it is invoked with a null receiver; its defaults apply,
                // and a bundle without productMode gives BY_DEALS.
                val args = method.invoke(null, arguments) as ProductPageFragmentArgs
                ProductPageParams(args.productMode, args.categoryId, args.brandId, args.sectionName, args.urlKey)
            }
            5 -> {
                fragment.viewModel.reload(null)
                Unit
            }
            6 -> {
                // The dialog is tagged with its simple class name in the child fragment manager,
                // so it belongs to this fragment rather than the activity.
                ProductPageDialog().show(fragment.childFragmentManager, ProductPageDialog::class.simpleName)
                Unit
            }
            else -> ProductPageParameters.create(
                fragment.params.categoryId,
                fragment.params.brandId,
                fragment.params.productMode,
                fragment.params.urlKey
            )
        }
    }
}

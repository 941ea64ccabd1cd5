/*
 * One callback class serves several actions of the compare bottom sheet, chosen by the index fixed
 * at construction. Index 0 returns a new controller built from the fragment's callbacks and the
 * stored item count. Index 1 and any index not listed dismiss the sheet, 2 opens search, 3
 * subscribes to the view model's scheduled call, and 4 opens the product page for a category of
 * the first loaded product. Every branch except 0 returns Unit.
 */
package app.compare

import app.callbacks.IndexedCallback
import app.checkout.delivery.DispatchingHolder
import app.fragments.FragmentNavigation
import app.navigation.NavigationUtils
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ConsumerSubscriber
import com.app.R
import com.app.core.enums.ProductPageMode
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetController
import com.app.features.compare_products.bottom_sheet.CompareBottomSheetFragment
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.ui.models.product.AppProduct
import com.google.protobuf.NavigationActions
import com.dalderel.magentocore.CategorySection
import kotlin.Unit
import kotlin.jvm.functions.Function0

internal class CompareBottomSheetAction(
        private val fragment: CompareBottomSheetFragment,
        private val index: Int
) : Function0<Any> {
    @Override
    override fun invoke(): Any {

        when (index) {
            0 -> {
                val viewModel = fragment.viewModel
                val itemCount = viewModel.compareStore.getItemCount()

                return CompareBottomSheetController(
                    fragment.onCloseCallback, fragment.onRefreshCallback,
                    fragment.onDeleteCallback, fragment.onCompareCallback,
                    fragment.onClearCallback, itemCount, IndexedCallback(24)
                )
            }
            1 -> fragment.dismiss()
            2 -> {
                fragment.stateLazy.value
                NavigationActions.navigate(
                    R.id.action_compareBottomSheetFragment_to_searchFragment,
                    FragmentNavigation.findNavController(fragment)
                )
            }
            3 -> {
                val viewModel = fragment.viewModel
                // Index 5 has no case of its own, so this instance falls into the else branch and
                // dismisses the sheet when invoked.
                val action = CompareBottomSheetAction(fragment, 5)
                val scheduler = viewModel.comparisonRepository.getScheduler()
                // Results are observed on the comparison repository's scheduler before they reach
                // the consumer.
                val source = viewModel.getSchedulerCall().observeOn(scheduler)
                val consumer = DispatchingHolder(action, 19)
                // Errors from the source go to IgnoreErrorConsumer, so a failed call is dropped
                // without any change to the sheet.
                val subscriber = ConsumerSubscriber(consumer, IgnoreErrorConsumer)
                source.subscribe(subscriber)
                val compositeDisposable = viewModel.getCompositeDisposable()
                // The subscriber is registered with the view model's composite disposable, so
                // disposing that container also ends this subscription.
                compositeDisposable.add(subscriber)
            }
            4 -> {
                // Products exist only when the sheet state is LoadingDataSuccess; a null or any
                // other state yields null, and nothing is navigated.
                val products = (fragment.viewModel.sheetState.getValue() as CompareSheetState?)
                    .let { it as? CompareSheetState.LoadingDataSuccess }
                    ?.products
                // Keeps the first product's Electronics-section categories, orders them with
                // CategoryComparator and takes the first. No products, no categories or no
                // Electronics match all leave null.
                val dataState = (products?.firstOrNull() as AppProduct?)
                    ?.categories
                    ?.filter { it.section == CategorySection.Electronics }
                    ?.sortedWith(CategoryComparator())
                    ?.firstOrNull()

                // Navigation happens only when a category was found; its id and name become the
                // destination's categoryId and sectionName.
                dataState?.let {
                    fragment.stateLazy.value
                    NavigationUtils.navigate(
                        FragmentNavigation.findNavController(fragment),
                        ActionCompareToProductPage(
                            categoryId = dataState.id,
                            sectionName = dataState.name,
                            productMode = (ProductPageMode.BY_CATEGORY)
                        )
                    )
                }
            }
            else -> fragment.dismiss()
        }
        return Unit
    }
}

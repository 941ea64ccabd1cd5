package app.features.filter

import androidx.work.C_2
import com.app.features.filter.FilterController
import com.app.features.filter.FilterFragment
import kotlin.collections.c_2
import parameters.ParameterValues

/**
 * One class backs several lazy values. The id picks which one, and any id other than 0 or 1 builds
 * the controller.
 */
class FilterFragmentLambda(
  val fragment: FilterFragment,
  val id: Int
) : Function0<Any> {

  // Values created lazily for FilterFragment, selected by id
  override fun invoke(): Any {
    return when (id) {
      0 -> {
        val args = fragment.argsLazy
        val values = arrayOf<Any?>(
          (args.value as FilterFragmentArgs).productsFilters,
          (args.value as FilterFragmentArgs).totalProductsCount
        )
        // The 2 matches the two values, which go in the order filters, then total count.
        ParameterValues(2, c_2.D0(values))
      }
      1 -> {
        // requireArguments throws IllegalStateException when the fragment has no arguments.
        val bundle = fragment.requireArguments()
        C_2.t(bundle)
      }
      else -> {
        val priceRangeSelected = fragment.viewModel::onPriceRangeSelected
        val optionSelected = fragment.viewModel::onOptionSelected
        val sectionExpandClicked = fragment.viewModel::onSectionExpandClicked
        val sortClicked = fragment.viewModel::onSortClicked
        val toggledClicked = fragment.viewModel::onToggledClicked
        // Arguments follow the constructor's parameter order, not the order of the references
        // above.
        FilterController(priceRangeSelected, sortClicked, sectionExpandClicked, optionSelected, toggledClicked)
      }
    }
  }
}

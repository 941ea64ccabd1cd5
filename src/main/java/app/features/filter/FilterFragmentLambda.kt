/*
 * A single Function0 class serves several lazy factories for FilterFragment, and id picks what is
 * built. Id 0 wraps the navigation arguments as Koin parameters, id 1 parses the arguments Bundle,
 * and any other id builds a FilterController wired to view model callbacks. Results come back as
 * Any, so callers must cast them.
 */
package app.features.filter

import com.app.features.filter.FilterController
import com.app.features.filter.FilterFragment
import org.koin.core.parameter.parametersOf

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
        // The values go in the order filters, then total count.
        parametersOf(*values)
      }
      1 -> {
        val bundle = fragment.requireArguments()
        FilterFragmentArgs.fromBundle(bundle)
      }
      else -> {
        // Each bound reference captures the viewModel instance read here, and the controller's
        // callbacks go to that instance.
        val priceRangeSelected = fragment.viewModel::onPriceRangeSelected
        val optionSelected = fragment.viewModel::onOptionSelected
        val sectionExpandClicked = fragment.viewModel::onSectionExpandClicked
        val sortClicked = fragment.viewModel::onSortClicked
        val toggledClicked = fragment.viewModel::onToggledClicked
        FilterController(priceRangeSelected, sortClicked, sectionExpandClicked, optionSelected, toggledClicked)
      }
    }
  }
}

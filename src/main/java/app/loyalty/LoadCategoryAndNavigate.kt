/*
 * Looks up one category by id through the view model's category DAO using Room's
 * performSuspending, then publishes a navigation state. A found AppCategory becomes
 * NavigateToProductListing, and a null result becomes NoCategoryNavigation. In both cases
 * SetPendingStateLambda is launched in viewModelScope on the view model's dispatcher.
 */
package app.loyalty

import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import app.cart4.SetPendingStateLambda
import app.category.db.CategoryQuery
import com.app.ui.models.AppCategory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LoadCategoryAndNavigate(
    private val viewModel: LoyaltyViewModel,
    private val categoryId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val dao = viewModel.repository.repo.categoryDao
        val category =
            performSuspending(
                    dao.database,
                    true,
                    false,
                    CategoryQuery(
                        categoryId,
                        dao,
                        3
                    )
            ) as AppCategory?

        if (category != null) {
            val stateAction =
                SetPendingStateLambda(
                    viewModel = viewModel,
                    newState = NavigateToProductListing(category = category)
                )

            // The state change runs in a newly launched coroutine, so invoke returns without
            // waiting for the new state to be applied.
            viewModel.viewModelScope.launch(viewModel.dispatcher, block = stateAction)
        } else {
            val stateAction =
                SetPendingStateLambda(
                    viewModel = viewModel,
                    newState = NoCategoryNavigation
                )

            viewModel.viewModelScope.launch(viewModel.dispatcher, block = stateAction)
        }
    }
}

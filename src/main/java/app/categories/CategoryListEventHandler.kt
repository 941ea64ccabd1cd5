/*
 * Error callback for the category list view model: branch 0 reports the failure as an
 * OnLoadingFailed event, while branch 1 and every other value discard the ErrorInfo and post
 * ProductPageEffectError to categoriesLiveData.
 */
package app.categories

import app.error.ErrorInfo
import com.dalderel.categories_feat_ui.CategoryListEvent
import com.dalderel.categories_feat_ui.CategoryListViewModel
import app.catalog.filter.ProductPageEffectError

class CategoryListEventHandler(
    private val viewModel: CategoryListViewModel,
    private val branch : Int
) :(ErrorInfo) -> Unit{
    override fun invoke(error: ErrorInfo) {

        when(branch){
            0->{
                viewModel.handleEvent(CategoryListEvent.OnLoadingFailed(error))
            }

            1 -> {
                viewModel.categoriesLiveData.value = ProductPageEffectError
            }

            else -> {viewModel.categoriesLiveData.value = ProductPageEffectError}
        }
    }
}

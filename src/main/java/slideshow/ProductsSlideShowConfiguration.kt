/*
 * Holds what one product slideshow section needs: header text and colours, the products, a loading
 * flag and optional view-all colour, illustration and favourite-icon switch.
 */
package slideshow

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import com.app.R
import com.app.ui.models.product.AppProduct
import kotlinx.collections.immutable.ImmutableList

/**
 * numOfVisibleItems divides the free row width, so 2.2 fits two whole cards and a fifth of a
 * third.
 */
data class ProductsSlideShowConfiguration(
    val title: AnnotatedString,
    val titleColor: Color,
    val backgroundColor: Color,
    val products: ImmutableList<AppProduct>,
    val isLoading: Boolean = false,
    val numOfVisibleItems: Float = 2.2f,
    @StringRes val viewAllText: Int = R.string.view_all,
    val viewAllColor: Color? = null,
    @param:DrawableRes val illustration: Int? = null,
    val hideFavouriteIcon: Boolean = false,
)

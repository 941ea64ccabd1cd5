package contract

import app.cart4.ViewEffect
import app.cart4.ViewEvent
import app.cart4.ViewState
import app.error.ErrorInfo
import com.app.core.enums.CompareStatusEnum
import com.app.core.models.AppFlashSaleItem
import com.app.ui.models.product.AppProduct

/**
 * The product details screen's state. The initial state counts as cached, so the first
 * ScreenResumed loads the product.
 */
data class ProductDetailsState(
    val isLoading: Boolean = true,
    val error: ErrorInfo? = null,
    val details: AppProduct? = null,
    val flashSale: AppFlashSaleItem? = null,
    val fromCache: Boolean = true,
) : ViewState {
    companion object {
        @JvmField
        val INITIAL = ProductDetailsState()
    }
}

/** What the product details screen asks of ProductDetailPresenter. */
sealed class ProductDetailsEvent : ViewEvent {
    object ViewAction : ProductDetailsEvent()
    object Refresh : ProductDetailsEvent()
    object Retry : ProductDetailsEvent()
    /** The compare tick: the product goes into the compare list, or out of it when it is there. */
    object Stock : ProductDetailsEvent()
    /** The heart: [product] goes into the customer's wishlist, or out of it when it is a favourite. */
    class Product(val product: AppProduct) : ProductDetailsEvent()
    class Increment(val product: AppProduct) : ProductDetailsEvent()
    class Decrement(val product: AppProduct) : ProductDetailsEvent()
    class Link(val product: AppProduct) : ProductDetailsEvent()
    object Share : ProductDetailsEvent()
}

/** Sent by the fragment on every resume and by the error view's retry. */
val ScreenResumed: ProductDetailsEvent = ProductDetailsEvent.ViewAction

/** One-off effects for ProductDetailsFragment. */
interface ProductDetailsEffect : ViewEffect {
    object Expired : ProductDetailsEffect
    class Error(val error: ErrorInfo) : ProductDetailsEffect
    class Url(val urlKey: String) : ProductDetailsEffect
    /** The compare store's answer to an add. */
    class CompareStatus(val status: CompareStatusEnum) : ProductDetailsEffect
    object CompareRemoved : ProductDetailsEffect
}

typealias NavigateToProduct = ProductDetailsEffect.Url

object GoBack : ProductDetailsEffect

class ShareUrl(val url: String) : ProductDetailsEffect

class ShowErrorMessage(val reason: Reason) : ProductDetailsEffect {
    enum class Reason { AddingToCartFailed, WishlistCreationFailed, AddingToWishlistFailed, RemovingFromWishlistFailed }
}

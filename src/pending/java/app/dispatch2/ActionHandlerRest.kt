/*
 * Implements one function object whose branch number decides which screen action runs on the
 * argument passed to invoke. The actions are: gift-card phone validation and sending, removing a
 * product from the compare sheet, forwarding product comments, finishing or failing order review,
 * and picking a registration region. The argument and the two captured values have a different
 * type in each branch and are cast on entry, so a mismatched value throws ClassCastException.
 * Branch 3 returns a new SendGiftCardState and every other listed branch returns Unit. Any
 * unlisted branch number throws IllegalArgumentException.
 */
package app.dispatch2

import androidx.lifecycle.K_2
import androidx.lifecycle.Observer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.pricing.AppBrand2 as BrandGroup
import app.cart.actions2.EditCartViewModel
import app.cart.actions2.NavigateToThankYouEvent
import app.cart.actions2.OnCommentAddedEvent
import app.cart.review.NavigateToThankYouScreen
import app.cart.review.OnCommentAdded
import app.cart.review.ReviewAdditionalItemsViewModel
import app.cart.review.ShowError
import app.cart.review.Success as SuccessState
import app.category.db.CatalogDao as BrandDao
import app.category.db.CatalogDao
import app.category.db.CatalogEntryDao
import app.category.db.CatalogListDao
import app.category.db.CategoryDao
import app.config.ConfigDefaults
import app.error.ErrorInfo
import app.handler.HandlerDispatcher
import app.lambdas.PipelineConfigBuilder
import app.livedata.SingleLiveEvent
import app.sync.SyncLock
import app.util.AppUtils
import com.app.core.models.AppRegion
import com.app.core.models.QuantityValidationResult
import com.app.features.additionalitems.ReviewAdditionalItemsFragment
import com.app.features.auth.register.RegistrationFragment
import com.app.features.auth.register.RegistrationState
import com.app.features.compare_products.bottom_sheet.BrandsBottomSheetViewModel
import com.app.features.compare_products.bottom_sheet.CompareSheetEvent
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.editcart.EditMyCartFragment
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import java.util.regex.Pattern
import jalrato.GiftCardCommon
import jalrato.InvalidPhoneNumber
import jalrato.NavigateToReviewAndPay
import jalrato.OnRecipientPhoneNumberChanged
import jalrato.OnSendClick
import jalrato.SendGiftCardState
import java.util.concurrent.atomic.AtomicBoolean

// One callback class for many call sites: [branch] selects the behaviour,
// the two captured values are what that behaviour works on.
class ActionHandlerRest(val branch: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Function1<Any?, Any?> {

    /**
     * The meaning of p depends on the branch. In branch 3 it is the state being reduced, in 4 a
     * Boolean, in 8 and 11 the comment text, in 10 an ErrorInfo, and in 16 a list index. Branches
     * 5, 7 and 9 ignore it.
     */
    override fun invoke(p: Any?): Any? {
        val handoffData: Any? = p
        when (this.branch) {
            3 -> {
                val param1: SendGiftCardState = handoffData as SendGiftCardState
                val eventData: OnRecipientPhoneNumberChanged = this.capturedFirst as OnRecipientPhoneNumberChanged
                // Only an 11-character number is checked against the pattern. Any other length is
                // marked invalid without sending InvalidPhoneNumber.
                if (eventData.phoneNumber.length == 11) {
                    // Pattern.matches requires the whole string to match, so the number must be 01
                    // followed by nine digits. An 11-character value starting with 02 or
                    // containing a letter fails.
                    val value: Boolean = Pattern.matches("^(01)[0-9]{9}", eventData.phoneNumber)
                    if (!value) {
                        // InvalidPhoneNumber is sent only for a full-length number that fails the
                        // pattern.
                        val owner: GiftCardCommon = this.capturedSecond as GiftCardCommon
                        owner.sendEvent(InvalidPhoneNumber)
                    }
                    // showBottomSheet is reset to null in both outcomes, and the entered number is
                    // kept even when it is invalid.
                    return param1.copy(
                        phoneNumber = eventData.phoneNumber,
                        showBottomSheet = null,
                        isLoading = !value,
                        isPhoneNumberValid = value)
                } else {
                    return param1.copy(
                        phoneNumber = eventData.phoneNumber,
                        showBottomSheet = null,
                        isLoading = false,
                        isPhoneNumberValid = false)
                }
            }
            4 -> {
                val param12: Boolean = handoffData as Boolean
                val owner: GiftCardCommon = this.capturedFirst as GiftCardCommon
                // The Boolean from the caller chooses between navigating on to review and pay, and
                // reopening the bottom sheet.
                if (param12) {
                    val state: SendGiftCardState = this.capturedSecond as SendGiftCardState
                    owner.sendEvent(
                        NavigateToReviewAndPay(
                            state.selectedItem?.amount ?: state.enteredCustomAmount!!.amount,
                            state.phoneNumber))
                    // isCustomAmountSelected is cleared after the navigation event has been sent.
                    owner.setState { copy(isCustomAmountSelected = false) }
                } else {
                    owner.setState {
                        copy(
                            showBottomSheet = true,
                            isCustomAmountSelected = false,
                            isLoading = true,
                            isPhoneNumberValid = false)
                    }
                }
                return Unit
            }
            5 -> {
                val state2: SendGiftCardState = this.capturedFirst as SendGiftCardState
                // Send is forwarded only when the number is valid and either a preset or a custom
                // amount exists. Otherwise the call is dropped with no feedback.
                if (state2.isPhoneNumberValid && (state2.selectedItem != null || state2.enteredCustomAmount != null)) {
                    // The captured second value is an event sink that takes Any?, and it receives
                    // OnSendClick.
                    val event: Function1<Any?, Any?> = this.capturedSecond as Function1<Any?, Any?>
                    event.invoke(OnSendClick)
                    return Unit
                } else {
                    return Unit
                }
            }
            7 -> {
                val viewModel: BrandsBottomSheetViewModel = this.capturedFirst as BrandsBottomSheetViewModel
                // The sheet's value is cast to a non-null state. Only LoadingDataSuccess allows a
                // product to be removed.
                val currentState: CompareSheetState = viewModel.sheetState.value as CompareSheetState
                if (currentState is CompareSheetState.LoadingDataSuccess) {
                    val products = currentState.products
                    // Finds the first product whose sku equals the captured string. When none
                    // matches, the sheet is left unchanged.
                    val index: Int = products.indexOfFirst { product -> product.sku == this.capturedSecond as String }
                    if (index < 0) {
                        return Unit
                    }
                    // The product is removed from a copy, so the current state's list stays
                    // unchanged. The shortened list reaches the view model only through
                    // OnCompareProductUpdated.
                    val updatedList = products.toMutableList()
                    updatedList.removeAt(index)
                    viewModel.dispatchEvent(
                        CompareSheetEvent.OnCompareProductUpdated(AppUtils.toCollectionMarker(updatedList)))
                    return Unit
                } else {
                    return Unit
                }
            }
            8 -> {
                val commentText: String = handoffData as String
                val viewModel = (this.capturedFirst as ReviewAdditionalItemsFragment).viewModel
                // The product id comes from the captured cart product and the text comes from the
                // invoke argument.
                val productId: String = (this.capturedSecond as AppProduct.CartProduct).id
                viewModel.onEvent(OnCommentAdded(productId, commentText))
                return Unit
            }
            9 -> {
                val state3: ReviewAdditionalItemsViewModel = this.capturedFirst as ReviewAdditionalItemsViewModel
                val orderController = state3.orderController
                // The running job, if any, is cancelled before the controller is reset. Navigation
                // to the thank-you screen follows, using the captured response string.
                orderController.job?.cancel()
                orderController.reset()
                val confirmOrderResponse: String = this.capturedSecond as String
                state3.sendEvent(NavigateToThankYouScreen(confirmOrderResponse))
                return Unit
            }
            10 -> {
                val errorResponse: ErrorInfo = handoffData as ErrorInfo
                val success: SuccessState = this.capturedSecond as SuccessState
                val owner: ReviewAdditionalItemsViewModel = this.capturedFirst as ReviewAdditionalItemsViewModel
                // The lambda returns the captured Success snapshot with isLoading false, not the
                // current state, so anything set since that snapshot is replaced.
                owner.setState { success.copy(isLoading = false) }
                // A null error message becomes an empty string before ShowError is sent.
                owner.sendEvent(ShowError(errorResponse.message ?: ""))
                return Unit
            }
            11 -> {
                val comment: String = handoffData as String
                // Same flow as branch 8, but for the edit-cart screen and its OnCommentAddedEvent.
                val viewModel = (this.capturedFirst as EditMyCartFragment).viewModel
                val productId: String = (this.capturedSecond as AppProduct.CartProduct).id
                viewModel.onEvent(OnCommentAddedEvent(productId, comment))
                return Unit
            }
            16 -> {
                val index: Int = handoffData as Int
                val owner = (this.capturedFirst as RegistrationFragment).screenViewModel
                // The index must fall inside the captured regions list. Otherwise the list lookup
                // throws IndexOutOfBoundsException.
                val region: AppRegion = (this.capturedSecond as RegistrationState.InfoLoaded).regions[index]
                // The chosen region is written into the view model's selectedRegion holder.
                owner.selectedRegion.value = region
                return Unit
            }
            else -> throw IllegalArgumentException()
        }
    }
}

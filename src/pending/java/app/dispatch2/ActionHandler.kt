package app.dispatch2

import androidx.lifecycle.K_2
import androidx.lifecycle.Observer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.brands.model.BrandGroup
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
import com.app.features.address.AddressFragment
import com.app.features.address.AddressState
import com.app.features.auth.register.RegistrationFragment
import com.app.features.auth.register.RegistrationState
import com.app.features.compare_products.bottom_sheet.BrandsBottomSheetViewModel
import com.app.features.compare_products.bottom_sheet.CompareSheetEvent
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.editcart.EditMyCartFragment
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import com.google.protobuf.Q2_2
import jalrato.GiftCardCommon
import jalrato.InvalidPhoneNumber
import jalrato.NavigateToReviewAndPay
import jalrato.OnRecipientPhoneNumberChanged
import jalrato.OnSendClick
import jalrato.SendGiftCardState
import java.util.concurrent.atomic.AtomicBoolean

// One callback class for many call sites: [branch] selects the behaviour,
// the two captured values are what that behaviour works on.
class ActionHandler(val branch: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Function1<Any?, Any?> {

    /**
     * Casts are unchecked, so a branch fed the wrong payload type throws ClassCastException here
     * rather than at the call site.
     */
    override fun invoke(p: Any?): Any? {
        val handoffData: Any? = p
        when (this.branch) {
            0 -> {
                // Payload is (loaded groups, loading-more flag); capturedSecond holds the groups
                // already on screen.
                val pair: Pair<*, *> = handoffData as Pair<*, *>
                val brands: List<BrandGroup> = pair.first as List<BrandGroup>
                val loadingMore: Boolean = pair.second as Boolean
                val existingItems: List<BrandGroup> = this.capturedSecond as List<BrandGroup>
                val owner: LetterBrandsViewModel = this.capturedFirst as LetterBrandsViewModel
                owner.setState(
                    BrandListUpdater(
                        existingItems = existingItems,
                        newItems = brands,
                        owner = owner,
                        loadingMore = loadingMore))
                return Unit
            }
            1 -> {
                // The continuation is optional and runs first; onError is always invoked
                // afterwards with the same payload.
                val continuation: Function1<Any?, Any?>? = this.capturedFirst as Function1<Any?, Any?>?
                continuation?.invoke(handoffData)
                val onError: Function1<Any?, Any?> = this.capturedSecond as Function1<Any?, Any?>
                onError.invoke(handoffData)
                return Unit
            }
            2 -> {
                val instance: PipelineConfigBuilder = handoffData as PipelineConfigBuilder
                val onSuccess: Function1<Any?, Any?> = this.capturedFirst as Function1<Any?, Any?>
                // onSuccess sees the builder before ConfigDefaults is applied to it.
                onSuccess.invoke(instance)
                val undoDelegate: ConfigDefaults = this.capturedSecond as ConfigDefaults
                undoDelegate.invoke(instance)
                return Unit
            }
            3 -> {
                val param1: SendGiftCardState = handoffData as SendGiftCardState
                val eventData: OnRecipientPhoneNumberChanged = this.capturedFirst as OnRecipientPhoneNumberChanged
                // Any number not exactly 11 characters is invalid at once, without running the
                // pattern check.
                if (eventData.phoneNumber.length == 11) {
                    // The pattern requires a leading "01" followed by nine digits, which also adds
                    // up to 11 characters.
                    val value: Boolean = Q2_2.x("^(01)[0-9]{9}", eventData.phoneNumber)
                    // On a failed check the event goes out before the new state is returned, so
                    // listeners see it while the old state still holds.
                    if (!value) {
                        val owner: GiftCardCommon = this.capturedSecond as GiftCardCommon
                        owner.sendEvent(InvalidPhoneNumber)
                    }
                    // isLoading mirrors the failed check here; in the wrong-length branch it is
                    // always false.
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
                // The payload decides between moving on to review-and-pay and reopening the bottom
                // sheet; both paths clear the custom-amount selection.
                if (param12) {
                    val state: SendGiftCardState = this.capturedSecond as SendGiftCardState
                    owner.sendEvent(
                        NavigateToReviewAndPay(
                            state.selectedItem!!.amount,
                            state.phoneNumber))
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
                // Send only goes out for a valid number with either a preset item or a custom
                // amount; otherwise this is a no-op.
                if (state2.isPhoneNumberValid && (state2.selectedItem != null || state2.enteredCustomAmount != null)) {
                    val event: Function1<Any?, Any?> = this.capturedSecond as Function1<Any?, Any?>
                    event.invoke(OnSendClick)
                    return Unit
                } else {
                    return Unit
                }
            }
            6 -> {
                // The !! requires capturedSecond to be non-null, and it throws before release is
                // reached.
                this.capturedSecond!!
                (this.capturedFirst as SyncLock).release(null)
                return Unit
            }
            7 -> {
                val viewModel: BrandsBottomSheetViewModel = this.capturedFirst as BrandsBottomSheetViewModel
                val currentState: CompareSheetState = viewModel.sheetState.value as CompareSheetState
                // Outside the loaded state there is no list to edit, so the call does nothing.
                if (currentState is CompareSheetState.LoadingDataSuccess) {
                    val products = currentState.products
                    // Matches by SKU; only the first matching product is removed.
                    val index: Int = products.indexOfFirst { product -> product.sku == this.capturedSecond as String }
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
                val productId: String = (this.capturedSecond as AppProduct.CartProduct).id
                viewModel.onEvent(OnCommentAdded(productId, commentText))
                return Unit
            }
            9 -> {
                val state3: ReviewAdditionalItemsViewModel = this.capturedFirst as ReviewAdditionalItemsViewModel
                val orderController = state3.orderController
                // The running order job is cancelled before reset, so it cannot write into the
                // controller after it is cleared.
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
                // Loading is cleared before the error event, and a null message is sent as an
                // empty string.
                owner.setState { success.copy(isLoading = false) }
                owner.sendEvent(ShowError(errorResponse.message ?: ""))
                return Unit
            }
            11 -> {
                val comment: String = handoffData as String
                val viewModel = (this.capturedFirst as EditMyCartFragment).viewModel
                val productId: String = (this.capturedSecond as AppProduct.CartProduct).id
                viewModel.onEvent(OnCommentAddedEvent(productId, comment))
                return Unit
            }
            12 -> {
                // The Int payload is only cast, never used.
                handoffData as Int
                val state4: EditCartViewModel = this.capturedFirst as EditCartViewModel
                val orderController = state4.orderController
                orderController.job?.cancel()
                orderController.reset()
                val confirmOrderResponse: String = this.capturedSecond as String
                state4.sendEvent(NavigateToThankYouEvent(confirmOrderResponse))
                return Unit
            }
            13 -> {
                val index: Int = handoffData as Int
                val viewModel = (this.capturedFirst as AddressFragment).screenViewModel
                // The payload is a position in regions; a value outside 0 until regions.size
                // throws IndexOutOfBoundsException.
                val region: AppRegion = (this.capturedSecond as AddressState.AddressFilling).regions[index]
                viewModel.selectedRegion.value = region
                return Unit
            }
            14 -> {
                // compareAndSet(true, false) succeeds for only one caller per pending value, so a
                // value set once reaches at most one observer.
                if ((this.capturedFirst as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (this.capturedSecond as Observer<Any?>).onChanged(handoffData)
                    return Unit
                } else {
                    return Unit
                }
            }
            15 -> {
                // Besides the one-shot flag, a null payload is never forwarded.
                if (((this.capturedFirst as K_2<*>).b as AtomicBoolean).compareAndSet(true, false) && handoffData != null) {
                    (this.capturedSecond as Observer<Any?>).onChanged(handoffData)
                    return Unit
                } else {
                    return Unit
                }
            }
            16 -> {
                val index: Int = handoffData as Int
                val owner = (this.capturedFirst as RegistrationFragment).screenViewModel
                val region: AppRegion = (this.capturedSecond as RegistrationState.InfoLoaded).regions[index]
                owner.selectedRegion.value = region
                return Unit
            }
            17 -> {
                (this.capturedFirst as HandlerDispatcher).handler.removeCallbacks(this.capturedSecond as Runnable)
                return Unit
            }
            18 -> {
                val brandUrlKey: String = this.capturedFirst as String
                val receiver: BrandDao = this.capturedSecond as BrandDao
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                // LIMIT 1 means a single step() is enough, and no row gives null.
                val statement = connection.prepare("SELECT * FROM AppBrand WHERE urlKey == ? LIMIT 1")
                // The finally closes the statement even when a column lookup or the offers
                // conversion throws.
                try {
                    statement.bindText(1, brandUrlKey)
                    // Column indexes are looked up by name, so the column order in the table does
                    // not matter.
                    val idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val nameIndex: Int = getColumnIndexOrThrow(statement, "name")
                    val imageUrlIndex: Int = getColumnIndexOrThrow(statement, "imageUrl")
                    val urlKeyIndex: Int = getColumnIndexOrThrow(statement, "urlKey")
                    val offersIndex: Int = getColumnIndexOrThrow(statement, "offers")
                    val result: AppBrand?
                    if (statement.step()) {
                        result = AppBrand()
                        // id, name and offers are read without a null check; only imageUrl and
                        // urlKey may be NULL.
                        result.id = statement.getText(idIndex)
                        result.name = statement.getText(nameIndex)
                        if (statement.isNull(imageUrlIndex)) {
                            result.imageUrl = null
                        } else {
                            result.imageUrl = statement.getText(imageUrlIndex)
                        }
                        if (statement.isNull(urlKeyIndex)) {
                            result.urlKey = null
                        } else {
                            result.urlKey = statement.getText(urlKeyIndex)
                        }
                        val offersJson: String = statement.getText(offersIndex)
                        // The offers column holds text that the DAO's converter turns into offers.
                        result.offers = receiver.converterLazy.value.decodeOffers(offersJson)
                    } else {
                        result = null
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
            19 -> {
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as BrandDao).adapter.insert(connection, this.capturedSecond as List<AppBrand>)
                return Unit
            }
            20 -> {
                val connection2: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as BrandDao).adapter.insert(connection2, this.capturedSecond as AppBrand)
                return Unit
            }
            21 -> {
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as CatalogDao).adapter.insert(connection, this.capturedSecond as ArrayList<*>)
                return Unit
            }
            22 -> {
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as CategoryDao).observer.insert(connection, this.capturedSecond as List<AppCategory>)
                return Unit
            }
            23 -> {
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as CategoryDao).observer.insert(connection, this.capturedSecond as AppCategory)
                return Unit
            }
            24 -> {
                val s2: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as CatalogListDao).insertAdapter.insert(s2, this.capturedSecond as ArrayList<*>)
                return Unit
            }
            25 -> {
                val s: SQLiteConnection = handoffData as SQLiteConnection
                (this.capturedFirst as CatalogEntryDao).insertAdapter.insert(s, this.capturedSecond as List<*>)
                return Unit
            }
            else -> {
                // All other branch values, including negative ones, end here; the product details
                // come first, then the validation result.
                val result: QuantityValidationResult = handoffData as QuantityValidationResult
                val onFailure: Function2<Any?, Any?, Any?> = this.capturedFirst as Function2<Any?, Any?, Any?>
                onFailure.invoke(this.capturedSecond as AppProduct.AppProductDetails, result)
                return Unit
            }
        }
    }
}

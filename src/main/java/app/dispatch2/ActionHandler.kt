/*
 * Routes one callback signature to many unrelated actions: the constructor fixes a branch number
 * and two captured values, and each call to invoke casts its argument and the captured values to
 * whatever that branch expects. Database branches take a SQLiteConnection as the argument and
 * either insert captured entities through a DAO adapter or read one brand row. UI branches forward
 * values to observers, view models or callbacks. The casts are not checked against the branch, so
 * a branch paired with the wrong captures fails with ClassCastException only when invoked. Every
 * branch except the brand lookup returns Unit.
 */
package app.dispatch2

import androidx.lifecycle.K_2
import androidx.lifecycle.Observer
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.cart.actions2.EditCartViewModel
import app.cart.actions2.NavigateToThankYouEvent
import app.cart.actions2.OnCommentAddedEvent
import app.cart.review.OnCommentAdded
import app.cart.review.ReviewAdditionalItemsViewModel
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
import com.app.features.address.AddressFragment
import com.app.features.address.AddressState
import com.app.features.auth.register.RegistrationState
import com.app.features.compare_products.bottom_sheet.CompareSheetEvent
import com.app.features.compare_products.bottom_sheet.CompareSheetState
import com.app.features.editcart.EditMyCartFragment
import com.app.ui.models.AppCategory
import com.app.ui.models.product.AppBrand
import com.app.ui.models.product.AppProduct
import com.google.protobuf.Q2_2
import java.util.concurrent.atomic.AtomicBoolean
import app.pricing.AppBrand2 as BrandGroup

// One callback class for many call sites: [branch] selects the behaviour,
// the two captured values are what that behaviour works on.
class ActionHandler(val branch: Int, val capturedFirst: Any?, val capturedSecond: Any?) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        val handoffData: Any? = p
        when (this.branch) {
            1 -> {
                // Branch 1 treats the first callback as optional and skips it when null, while the
                // second is required and always receives the same argument after it.
                val continuation: Function1<Any?, Any?>? = this.capturedFirst as Function1<Any?, Any?>?
                continuation?.invoke(handoffData)
                val onError: Function1<Any?, Any?> = this.capturedSecond as Function1<Any?, Any?>
                onError.invoke(handoffData)
                return Unit
            }
            2 -> {
                // Branch 2 passes the one builder instance first to the captured function and then
                // to the ConfigDefaults value, in that order.
                val instance: PipelineConfigBuilder = handoffData as PipelineConfigBuilder
                val onSuccess: Function1<Any?, Any?> = this.capturedFirst as Function1<Any?, Any?>
                onSuccess.invoke(instance)
                val undoDelegate: ConfigDefaults = this.capturedSecond as ConfigDefaults
                undoDelegate.invoke(instance)
                return Unit
            }
            6 -> {
                // The non-null assertion throws before the lock is released when the second
                // captured value is null.
                this.capturedSecond!!
                (this.capturedFirst as SyncLock).release(null)
                return Unit
            }
            12 -> {
                // The Int argument is only cast, never used; a non-Int argument throws here before
                // the job is cancelled.
                handoffData as Int
                val state4: EditCartViewModel = this.capturedFirst as EditCartViewModel
                val orderController = state4.orderController
                // The running order job is cancelled and the controller reset before the thank-you
                // navigation is sent with the captured confirmation string.
                orderController.job?.cancel()
                orderController.reset()
                val confirmOrderResponse: String = this.capturedSecond as String
                state4.sendEvent(NavigateToThankYouEvent(confirmOrderResponse))
                return Unit
            }
            14 -> {
                // compareAndSet clears the pending flag atomically, so of several observers only
                // the first to run after a set receives the value; later calls find false and
                // return without delivering.
                if ((this.capturedFirst as SingleLiveEvent<*>).pending.compareAndSet(true, false)) {
                    (this.capturedSecond as Observer<Any?>).onChanged(handoffData)
                    return Unit
                } else {
                    return Unit
                }
            }
            15 -> {
                // The same one-shot delivery, but null values are dropped; the flag is tested
                // first, so a null argument still clears it and that pending value is never
                // delivered.
                if (((this.capturedFirst as K_2<*>).b as AtomicBoolean).compareAndSet(true, false) && handoffData != null) {
                    (this.capturedSecond as Observer<Any?>).onChanged(handoffData)
                    return Unit
                } else {
                    return Unit
                }
            }
            17 -> {
                (this.capturedFirst as HandlerDispatcher).handler.removeCallbacks(this.capturedSecond as Runnable)
                return Unit
            }
            18 -> {
                val brandUrlKey: String = this.capturedFirst as String
                val receiver: BrandDao = this.capturedSecond as BrandDao
                val connection: SQLiteConnection = handoffData as SQLiteConnection
                // Branch 18 looks up at most one brand by urlKey on the given connection and
                // returns it, or null when no row matches.
                val statement = connection.prepare("SELECT * FROM AppBrand WHERE urlKey == ? LIMIT 1")
                try {
                    statement.bindText(1, brandUrlKey)
                    // Column indices are resolved before stepping; a missing column throws, and
                    // the finally block still closes the statement.
                    val idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val nameIndex: Int = getColumnIndexOrThrow(statement, "name")
                    val imageUrlIndex: Int = getColumnIndexOrThrow(statement, "imageUrl")
                    val urlKeyIndex: Int = getColumnIndexOrThrow(statement, "urlKey")
                    val offersIndex: Int = getColumnIndexOrThrow(statement, "offers")
                    val result: AppBrand?
                    if (statement.step()) {
                        result = AppBrand()
                        // id and name are read without a null check, unlike imageUrl and urlKey,
                        // which become null for NULL columns.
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
                        // The stored offers text is decoded through the DAO's lazily created
                        // converter, which is built on first use.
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
            13 -> {
                val index: Int = handoffData as Int
                val viewModel = (this.capturedFirst as AddressFragment).screenViewModel
                // Branch 13 takes a position in the captured regions list; an index outside it
                // throws IndexOutOfBoundsException before the flow is changed.
                val region: AppRegion = (this.capturedSecond as AddressState.AddressFilling).regions[index]
                viewModel.regionFlow.value = region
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
            0 -> {
                // Branch 0 receives a page of brand groups paired with the loading-more flag and
                // hands a BrandListUpdater to setState, which puts the page after the captured
                // existing items.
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
            else -> {
                // Any branch number not listed above, 3 for example, lands here and forwards the
                // quantity validation result with the captured product details to the two-argument
                // callback.
                val result: QuantityValidationResult = handoffData as QuantityValidationResult
                val onFailure: Function2<Any?, Any?, Any?> = this.capturedFirst as Function2<Any?, Any?, Any?>
                onFailure.invoke(this.capturedSecond as AppProduct.AppProductDetails, result)
                return Unit
            }
        }
    }
}

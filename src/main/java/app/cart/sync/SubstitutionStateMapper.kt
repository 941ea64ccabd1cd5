/*
 * Shared mappers whose behaviour depends on the kind given at construction. Kind 1 turns an
 * optional triple into a mini substitution result, kind 2 converts an optional flash sale item,
 * and any other kind wraps an orders list in a Single. Empty Optionals stay empty in kinds 1 and
 * 2.
 */
package app.cart.sync

import app.compare4.Optional
import app.home2.FlashSaleItem
import com.app.core.models.AppFlashSaleOffers
import com.app.core.models.AppMiniSubstitutionResult
import com.app.core.models.toModel
import app.rx.Mapper
import io.reactivex.rxjava3.core.Single

class SubstitutionStateMapper(val kind: Int) : Mapper {
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> {
            val optionalTriple = input as Optional<*>
            val value = when {
                optionalTriple.isEmpty() -> Optional<Any>(null)
                else -> {
                    val (first, second, third) = optionalTriple.get() as Triple<Int, Int, Long>
                    val substitutionResult = AppMiniSubstitutionResult(
                        first,
                        second,
                        (System.currentTimeMillis() / 1000) + third
                    )
                    Optional(substitutionResult)
                }
            }
            value
        }
        2 -> {
            val optionalFlashSale = input as Optional<*>
            val result = when {
                optionalFlashSale.isEmpty() -> Optional<AppFlashSaleOffers>(null)
                else -> Optional(
                    (optionalFlashSale.get() as FlashSaleItem)
                        .toModel()
                )
            }
            result
        }
        else -> {
            val ordersList = input as List<*>
            // An empty list becomes a failing Single rather than an exception thrown here.
            if (ordersList.isEmpty()) {
                Single.error(Exception("Orders list is empty"))
            } else {
                Single.just(ordersList)
            }
        }
    }

    companion object {
        @JvmField
        val HAS_TRIPLE = SubstitutionStateMapper(1)

        @JvmField
        val HAS_FLASH_SALE = SubstitutionStateMapper(2)

        @JvmField
        val ORDERS_RESULT = SubstitutionStateMapper(3)
    }
}

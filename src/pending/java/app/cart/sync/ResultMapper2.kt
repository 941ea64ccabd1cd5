/*
 * Shared mappers selected by kind, which also act as a consumer that publishes cart prices
 * whatever their kind.
 */
package app.cart.sync

import app.cart.CartResult2
import app.cart2.AttributeGroup
import app.events.AppSubjects
import app.product.model.Product
import app.product.simple.SimpleProduct
import io.reactivex.rxjava3.functions.Consumer as Consumer2
import app.rx.Mapper
import com.app.core.models.AppCustomAttribute
import com.app.core.models.Quadruple

class ResultMapper2(val kind: Int) : Mapper, Consumer2<Any> {
    override fun accept(r: Any) {
        val cartResult = r as CartResult2
        AppSubjects.cartPricesSubject.onNext(cartResult.cartPrices)
    }

    companion object {
        @JvmField
        val ATTRIBUTE_LISTS = ResultMapper2(1)

        @JvmField
        val FIRST_PRODUCT_SKU = ResultMapper2(2)

        @JvmField
        val CART_PRICES_PUBLISHER = ResultMapper2(3)
    }

    /**
     * Every kind but 1, including 3, returns the sku of the first product in the Quadruple's
     * second value, which must be a SimpleProduct; an empty list throws NoSuchElementException.
     */
    override fun apply(o: Any?): Any? = when (kind) {
        // Groups with null attributes are dropped, as are attributes that are null or have no
        // value, leaving one list of custom attributes per remaining group.
        1 -> {
            (o as List<AttributeGroup>).mapNotNull { group ->
                group.attributes?.mapNotNull { attribute ->
                    attribute?.value
                        ?.let { AppCustomAttribute(attribute.code, attribute.label, it) }
                }
            }
        }
        else -> ((o as Quadruple<*, List<Product>, *, *>).second.first() as SimpleProduct).simpleProductData.sku
    }
}

package app.common2

import android.content.ComponentCallbacks
import android.content.Context
import android.content.Intent
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
object CommonUtils {

    /**
     * The Koin scope of a fragment or activity: its own scope when it has one, else the root
     * scope of the global Koin context.
     */
    @JvmStatic
    fun getKoinInstance(component: ComponentCallbacks): Scope = component.getKoinScope()

    @JvmStatic
    fun scopeOf(component: ComponentCallbacks): Scope = component.getKoinScope()

    /** The Android context the Koin application was started with. */
    @JvmStatic
    fun resolveContext(scope: Scope): Context = scope.androidContext()

    /** Passes an error nobody took to the coroutine context's exception handler. */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun handleException(exception: Throwable, context: CoroutineContext) {
        handleCoroutineException(context, exception)
    }

    /**
     * Starts MainActivity as a new task with the given group id. Named by class name, the way the
     * manifest declares it.
     */
    @JvmStatic
    fun openGroupActivity(context: Context, groupId: Int?) {
        val intent = Intent().setClassName(context, "com.app.features.main.MainActivity")
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("group_id", groupId as Serializable?)
        context.startActivity(intent)
    }

    /** Calls every listener with [arg], in list order. */
    @JvmStatic
    fun <T> invokeAll(listeners: List<(T) -> Unit>, arg: T) {
        for (listener in listeners) {
            listener(arg)
        }
    }

    /** The product data a screen uses, from the shop's CoreSimpleProductData; a bundle's stock is its salable stock. */
    @JvmStatic
    fun toProductWithPrice(core: app.cart2.SimpleProductData, bundleSalableStock: Double?): app.product.model.SimpleProductData {
        val price = core.priceRange.maximum_price
        val left = (bundleSalableStock ?: core.onlyXLeftInStock ?: 0.0).toFloat()
        return app.product.model.SimpleProductData(
            id = core.uid,
            name = core.name,
            type = com.app.ui.models.product.ProductType.from(core.__typename),
            imageUrl = core.thumbnail.url,
            leftInStock = left,
            price = app.catalog.model2.PriceWrapper(app.catalog.model2.Price(price.finalPrice.value), app.catalog.model2.Price(price.regularPrice.value)),
            sku = core.sku,
            isNew = core.newFromDate != null && core.newToDate != null && app.util.AppUtils.isNowBetween(core.newFromDate, core.newToDate),
            stockStatus = core.stockStatus,
            weightBaseUnit = core.cartControl.unit,
            weightIncrementStep = core.cartControl.incrementStep?.toFloatOrNull(),
            urlKey = core.urlKey ?: "",
            minAmount = core.cartControl.minAmount?.toFloatOrNull() ?: 1f,
            maxAmount = core.cartControl.maxAmount?.toFloatOrNull() ?: left,
        )
    }

    /** A bundle product's items as the product models keep them: each item with its options' uids. */
    @JvmStatic
    fun toViewItems(bundle: app.cart2.BundleProductData?): ArrayList<Any>? =
        bundle?.items?.filterNotNull()?.mapTo(ArrayList()) { item ->
            object : app.catalog.model.ProductBundle {
                override val values = ArrayList<app.catalog.model.BundleItem2?>(item.options.orEmpty().map { option ->
                    option?.let { object : app.catalog.model.BundleItem2 { override val uid = it.uid } }
                })
            }
        }
}

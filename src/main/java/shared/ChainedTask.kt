package shared

import app.cart.sync.ConfigStore
import com.app.ui.models.product.AppProduct
import io.reactivex.rxjava3.functions.Consumer

/** The end of a quantity request that failed: kind 10 logs the error for the product's line. */
class ChainedTask(val kind: Int, val updater: ConfigStore, val product: AppProduct) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        updater.logger.log("updateQuantity", "${product.key}: ${error.message}")
        updater.logger.logException(error)
    }
}

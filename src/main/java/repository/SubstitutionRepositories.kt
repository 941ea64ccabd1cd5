package repository

import app.garvorio.AppConfigReader
import app.orders2.DeliveryDates

/**
 * The substitution screen's gateways, one of each passed to ProductReplacementViewModel. Each reaches
 * the app's GraphQL client as `apiClient.session.clientProvider.get()`.
 */
class SubstitutionRepository(@JvmField val apiClient: ApiClient)
class SuggestionsRepository(@JvmField val apiClient: ApiClient, @JvmField val substitutionConfigProvider: SubstitutionConfigProvider)
class ReplacementApi(@JvmField val apiClient: ApiClient)
class CartApi(@JvmField val apiClient: ApiClient)
class ProductApi(@JvmField val apiClient: ApiClient)
class OptionsApi(@JvmField val apiClient: ApiClient)
class PricingApi(@JvmField val apiClient: ApiClient)
class StockApi(@JvmField val apiClient: ApiClient)
class CartRepository(@JvmField val apiClient: ApiClient)
class BundleRepository(@JvmField val apiClient: ApiClient)

/** The app's GraphQL session the gateways share. */
class ApiClient(@JvmField val session: DeliveryDates)

/** The store settings that shape suggested products: electronics delivery days and the limited-stock tag. */
class SubstitutionConfigProvider(private val config: AppConfigReader) {
    fun getElectronicsDeliveryDaysOrDefault(): Int = config.electronicsDeliveryDays2
    fun getLimitedStockQuantityThresholdOrDefault(): Int = config.limitedStockQuantityThreshold2
    fun getLimitedStockQuantityTextOrDefault(): String = config.limitedStockQuantityText2
}

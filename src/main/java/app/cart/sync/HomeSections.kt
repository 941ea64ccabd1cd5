package app.cart.sync

import app.garvorio.AppConfigReader
import app.orders2.DeliveryDates

/** A GraphQL service of one of home's sections; [graph] is the app's GraphQL session. */
class SectionService(@JvmField val graph: DeliveryDates)

/** Where one of home's sections (brands, recently viewed) comes from: its GraphQL [service]. */
class SectionSource(@JvmField val service: SectionService)

/** The loader's settings are its config reader's: the limited-stock text and threshold, the electronics delivery days. */
val HomeContentLoader.settings get() = config
fun AppConfigReader.label(): String = limitedStockQuantityText2
fun AppConfigReader.limit(): Int = limitedStockQuantityThreshold2
fun AppConfigReader.offset(): Int = electronicsDeliveryDays2

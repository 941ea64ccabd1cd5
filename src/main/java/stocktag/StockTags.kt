/*
 * Stock tags with priority 2 like every StockTag: one without text, one with a label.
 */
package stocktag

import kotlinx.parcelize.Parcelize
import tags.StockTag

@Parcelize
data object NoStockTag : StockTag()

@Parcelize
data class LimitedQuantityTag(val text: String) : StockTag()

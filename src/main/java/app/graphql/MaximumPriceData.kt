package app.graphql

/** price_range { maximum_price }. */
data class MaximumPriceData(val maximumPrice: MaximumPrice2?)

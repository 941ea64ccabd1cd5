package app.graphql

/** price_range { maximum_price { ... } } under the name the product models use. */
typealias PriceRange = MaximumPriceData

package com.app.features.outofstockproducts

import app.features.outofstock.OutOfStockParams
import app.features.outofstock.OutOfStockProductsFragmentArgs

/** The screen's arguments, read from the fragment's bundle on first use. */
@Suppress("UNCHECKED_CAST")
fun <T> OutOfStockProductsFragment.args(): Lazy<T> = lazy {
    val args = OutOfStockProductsFragmentArgs.fromBundle(requireArguments())
    OutOfStockParams(args.orderNumber, args.allItemsOutOfStock, args.outOfStockItems.toList()) as T
}

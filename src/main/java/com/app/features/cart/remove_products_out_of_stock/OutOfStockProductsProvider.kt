package com.app.features.cart.remove_products_out_of_stock

/** Where the sheet's products come from: its navigation arguments (the compiled sheet reads them through NavArgsLazy). */
typealias OutOfStockProductsProvider = G5.RemoveProductsOutOfStockBottomSheetArgs

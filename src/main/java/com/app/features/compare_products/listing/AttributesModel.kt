package com.app.features.compare_products.listing

/** A compared product's attributes as compareProducts returns them (its FragProductAttribute). */
typealias AttributesModel = app.cart2.CouponRepository

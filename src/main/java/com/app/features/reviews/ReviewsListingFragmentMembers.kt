package com.app.features.reviews

import app.state.transitions.ReviewsListingFragmentArgs

// The reviews listing's product arguments under the names its add-review click (SwitchClickListener kind 7) uses.
internal val ReviewsListingFragment.productArgsLazy get() = lazyOf(ReviewsListingFragmentArgs.fromBundle(requireArguments()))
internal val ReviewsListingFragment.productArgs get() = productArgsLazy
internal val ReviewsListingFragmentArgs.sku get() = productSku
internal val ReviewsListingFragmentArgs.name get() = productName
internal val ReviewsListingFragmentArgs.image get() = productImage
internal val ReviewsListingFragmentArgs.price get() = productPrice

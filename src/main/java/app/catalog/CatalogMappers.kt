package app.catalog

import com.app.ui.models.product.ProductType

/** The product kind a GraphQL __typename stands for. */
fun String.toCartEntryType(): ProductType = ProductType.from(this)

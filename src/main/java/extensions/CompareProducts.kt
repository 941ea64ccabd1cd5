package extensions

import app.collections.view.CollectionMarker
import app.collections.view.ListMarker
import app.util.AppUtils
import com.app.core.models.AppCustomAttribute
import com.app.features.compare_products.listing.AttributesModel
import com.app.ui.models.product.AppProduct

/** The loaded products as the compare listing shows them, in their order. */
fun ListMarker<AppProduct>.toCompareProducts(): CollectionMarker<AppProduct> = AppUtils.toImmutableList(this)

/** Each product's attributes (the model paired with its SKU), in the products' order. */
fun List<Pair<String, AttributesModel>>.toImmutableSet(): CollectionMarker<List<AppCustomAttribute>> =
    AppUtils.toImmutableSet(map { (_, model) -> model.attributes.orEmpty().filterNotNull().map { AppCustomAttribute(it.key, it.label, it.value) } })

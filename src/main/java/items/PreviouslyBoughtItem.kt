package items

import app.collections.view.CollectionMarker
import com.app.ui.models.product.AppProduct

/** The previously-bought products the cart screen shows under the cart lines. */
typealias PreviouslyBoughtItem = CollectionMarker<AppProduct>

package cartitem

import com.app.ui.models.product.AppProduct

/** A quantity typed into a replacement row: the product, the typed quantity and the one before it. */
typealias ManualInputCallback = (AppProduct.ReplacementProduct, Float, Float) -> Unit

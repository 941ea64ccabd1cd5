package app.product

class ProductRepository {
    @JvmField
    var title: String? = null

    @JvmField
    var storeCode: String? = null

    /** The stock source sent with SKU look-ups (skusearch); nothing in the tree sets it, so none is sent. */
    @JvmField
    var sourceCode: String? = null
}

package app.product

class ProductRepository {
    @JvmField
    var title: String? = null

    @JvmField
    var storeCode: String? = null
}

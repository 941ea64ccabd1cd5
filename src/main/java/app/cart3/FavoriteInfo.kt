package app.cart3

/** A SKU's favourite (wish-list) state as the cart store keeps it. */
data class FavoriteInfo(
    var isFavorite: Boolean,
    var selected: Boolean,
    var selectedUrlKey: String?
)

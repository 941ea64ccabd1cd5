package app.graphql

/** The data of [GetFavoritesIdsOnlyQuery]: the customer's wishlists. */
data class FavoriteIdsData(
    val customer: FavoriteIdsCustomer?
) : com.apollographql.apollo3.api.Query.Data

data class FavoriteIdsCustomer(
    val wishlists: List<WishlistData?>
)

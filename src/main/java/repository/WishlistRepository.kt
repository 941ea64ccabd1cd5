package repository

import network.ApiGateway

/** The customer's wishlist on the server; the order confirmation's items observer is built from it (no member of it is called yet). */
class WishlistRepository(val api: ApiGateway)

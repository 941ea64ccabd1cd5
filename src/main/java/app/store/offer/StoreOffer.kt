package app.store.offer

import app.store.location.StoreLocation

/** A brand's offer as the store API returns it. */
interface StoreOffer : StoreLocation {
    val id: Long
    val title: String
    val imgUrl: String
    val type: String?
}

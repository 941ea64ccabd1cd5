package app.pricing

import com.app.ui.models.Offer
import kotlinx.collections.immutable.ImmutableSet

/** A brand as the brands screen shows it. */
data class AppBrand2(
    val id: String,
    val name: String,
    val imageUrl: String?,
    val urlKey: String?,
    val offers: ImmutableSet<Offer>
)

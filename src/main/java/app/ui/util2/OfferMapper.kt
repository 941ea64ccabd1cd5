/*
 * Maps a possibly null offer fragment to a CategoryOffer; Java callers reach it through the
 * OfferMapper class.
 */
@file:JvmName("OfferMapper")

package app.ui.util2

import app.cart2.OfferFragment
import app.catalog.model.CategoryOffer

/**
 * A null receiver or field gives defaults: id 0, empty texts and false flags. type, key and
 * promocode stay null.
 */
fun OfferFragment?.toProfile(): CategoryOffer = CategoryOffer(
    id = this?.offerId?.toLong() ?: 0L,
    title = this?.title.orEmpty(),
    description = this?.description.orEmpty(),
    imgUrl = this?.imageUrl.orEmpty(),
    btnText = this?.buttonText.orEmpty(),
    type = this?.linkType,
    key = this?.linkObjectUrlKey,
    isMegaMenu = this?.megaMenu == true,
    isFeatured = this?.featured == true,
    promocode = this?.promocode,
)

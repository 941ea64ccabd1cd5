/*
 * Holds one carousel block: optional banners, carousel and style, plus a required id, type, name
 * and sort order, with toString using snake_case labels.
 */
package app.graphql

data class CarouselBlock(val banners: List<Any?>?,
                         val carousel: Carousel?,
                         val id: Int,
                         val type: String,
                         val name: String,
                         val sortOrder: Int,
                         val style: String?) {
    override fun toString(): String =
            "Item(banners=$banners, carousel=$carousel, id=$id, type=$type, name=$name, sort_order=$sortOrder, style=$style)"
}

;

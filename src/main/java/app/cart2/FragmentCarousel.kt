/*
 * Carousel block data: identifiers, titles, sort order, type and optional products.
 */
package app.cart2

data class FragmentCarousel(
	val code: String, 
	val id: Int, 
	val name: String, 
	val sort_order: Int, 
	val subtitle: String, 
	val products: CarouselProducts?, 
	val title: String, 
	val type: String
)

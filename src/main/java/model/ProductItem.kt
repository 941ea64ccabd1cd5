package model

/** A product with its quantity in the cart. */
interface ProductItem {
    val cartQuantity: Float
    val quantity: Float
}

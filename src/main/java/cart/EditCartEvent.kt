/*
 * Lets the cart package name cartedit's EditCartEvent as cart.EditCartEvent.
 */
package cart

typealias EditCartEvent = cartedit.EditCartEvent

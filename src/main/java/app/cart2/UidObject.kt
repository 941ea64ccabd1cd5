/*
 * UidObject is another name for UidValue3, the same type.
 */
package app.cart2

typealias UidObject = UidValue3

/*
 * CustomizableOptionAdapter aliases CustomOptionAdapter under another name.
 */
package app.cart2

typealias CustomizableOptionAdapter = CustomOptionAdapter

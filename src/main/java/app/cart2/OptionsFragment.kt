/*
 * OptionsFragment is another name for ItemOptions, the same type.
 */
package app.cart2

typealias OptionsFragment = ItemOptions

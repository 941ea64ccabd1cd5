/*
 * OptionItemFragment aliases CartOption2, which itself aliases Option.
 */
package app.cart2

typealias OptionItemFragment = CartOption2

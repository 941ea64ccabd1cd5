/*
 * CartOption2 aliases Option, and OptionItemFragment in turn aliases CartOption2.
 */
package app.cart2

typealias CartOption2 = Option

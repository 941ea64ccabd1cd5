/*
 * NonElectronicsAmount aliases RateValue, a single nullable Double wrapper.
 */
package app.cart2

typealias NonElectronicsAmount = RateValue

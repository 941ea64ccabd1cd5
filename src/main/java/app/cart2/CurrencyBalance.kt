/*
 * CurrencyBalance is an alias of CurrentBalance, the same type.
 */
package app.cart2

typealias CurrencyBalance = CurrentBalance

/*
 * Holds a points count and an amount, both integers, fixed at construction.
 */
package app.about2

class AboutExchangeRate(val points: Int, val amount: Int)

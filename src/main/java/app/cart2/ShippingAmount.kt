/*
 * ShippingAmount aliases Amount3 from app.graphql, not this package's Amount.
 */
package app.cart2

typealias ShippingAmount = app.graphql.Amount3

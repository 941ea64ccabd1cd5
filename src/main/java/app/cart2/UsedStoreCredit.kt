/*
 * UsedStoreCredit aliases Value from app.graphql, the same type.
 */
package app.cart2

typealias UsedStoreCredit = app.graphql.Value

/*
 * Declares an empty class with no state and no members.
 */
package app.cart.sync

class SearchRepository

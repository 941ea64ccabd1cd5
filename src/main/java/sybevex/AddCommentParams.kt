/*
 * A cart item id together with its existing note, which may be null.
 */
package sybevex

data class AddCommentParams(val cartItemId: String, val oldNote: String?)

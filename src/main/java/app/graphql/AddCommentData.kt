/*
 * Holds the addCommentToMissingItemReplacement result as the typed data that the mutation's
 * response parses into.
 */
package app.graphql

import com.apollographql.apollo3.api.Mutation

data class AddCommentData(
  val addCommentToMissingItemReplacement: AddCommentToMissingItemReplacement,
) : Mutation.Data {
  override fun toString(): String = "Data(addCommentToMissingItemReplacement=$addCommentToMissingItemReplacement)"
}

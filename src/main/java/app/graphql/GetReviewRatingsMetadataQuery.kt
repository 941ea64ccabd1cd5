/*
 * Describes a query with no variables for product review rating metadata: each item's id, name and
 * its value and value_id pairs, parsed by ReviewRatingsMetadataAdapter. The companion constants
 * feed document(), name() and id().
 */
package app.graphql

import app.graphql.adapters.ReviewRatingsMetadataAdapter
import app.graphql.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.api.Query2
import app.graphql.api.ResponseAdapter

public class GetReviewRatingsMetadataQuery : Query2 {
  public override fun document(): String = QUERY_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  /**
   * The as cast is checked at run time and throws ClassCastException if Adapters.obj returns
   * something that is not a ResponseAdapter.
   */
  public override fun adapter(): ResponseAdapter = Adapters.obj(ReviewRatingsMetadataAdapter, false) as ResponseAdapter

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public companion object {
    public const val OPERATION_NAME: String = "getReviewRatingsMetadata"

    public val QUERY_DOCUMENT: String = "query getReviewRatingsMetadata { productReviewRatingsMetadata { items { id name values { value value_id } } } }"

    public val OPERATION_ID: String = "cd30c019bb2842ed90de8d9118ac9cb87df89a4f7bc823ced73815190c46cffb"
  }
}

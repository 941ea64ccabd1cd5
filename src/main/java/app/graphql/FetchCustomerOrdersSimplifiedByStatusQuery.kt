/*
 * Describes a query for the customer's orders filtered by status, with optional paging. Each
 * argument is an Apollo Optional: Absent leaves the variable out of the request, while Present
 * carries a value that may itself be null. serializeVariables writes only the Present ones, and
 * adapter() parses the reply with CustomerAdapter5 into CustomerOrdersByStatusData.
 */
package app.graphql

import app.graphql.adapters.CustomerAdapter5
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchCustomerOrdersSimplifiedByStatusQuery(
  val statuses: Optional<List<String?>?> = Optional.Absent,
  val currentPage: Optional<Int?> = Optional.Absent,
  val pageSize: Optional<Int?> = Optional.Absent
) : Query<CustomerOrdersByStatusData> {
  override fun id(): String = "0051dd164293c92787a51f838ba06b33a2419f29be1b05c511f9f6c86ed8c36d"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only variables that were given are written to the request.
    val __statuses = statuses
    // Copying the property to a local lets the is-check smart-cast it to Optional.Present so its
    // value can be read.
    if (__statuses is Optional.Present) {
      writer.name("statuses")
      // The adapter chain writes a nullable list of nullable strings; for example,
      // Present(listOf("a", null)) becomes ["a", null].
      NullableStringAdapter.list().nullable().toJson(writer, customScalarAdapters, __statuses.value)
    }

    val __currentPage = currentPage
    // For example, currentPage = Present(2) with pageSize Absent writes only currentPage: 2.
    if (__currentPage is Optional.Present) {
      writer.name("currentPage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, __currentPage.value)
    }

    val __pageSize = pageSize
    if (__pageSize is Optional.Present) {
      writer.name("pageSize")
      NullableIntAdapter.toJson(writer, customScalarAdapters, __pageSize.value)
    }
  }

  override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
  override fun adapter(): Adapter<CustomerOrdersByStatusData> = CustomerAdapter5.obj(false)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FetchCustomerOrdersSimplifiedByStatusQuery) return false

    // Optionals are compared whole, so Absent and Present(null) count as different arguments.
    if (this.statuses != other.statuses) return false
    if (this.currentPage != other.currentPage) return false
    if (this.pageSize != other.pageSize) return false

    return true
  }

  override fun hashCode(): Int {
    // The hash folds in the three Optionals as ((statuses*31) + currentPage)*31 + pageSize, using
    // the same values equals compares.
    var h = statuses.hashCode()
    h *= 31
    h += currentPage.hashCode()
    h *= 31
    h += pageSize.hashCode()
    return h
  }

  override fun toString(): String = "FetchCustomerOrdersSimplifiedByStatusQuery(statuses=$statuses, currentPage=$currentPage, pageSize=$pageSize)"

  companion object {
    val OPERATION_NAME: String = "fetchCustomerOrdersSimplifiedByStatus"

    val OPERATION_DOCUMENT: String =
        "query fetchCustomerOrdersSimplifiedByStatus(\$statuses: [String], \$currentPage: Int, \$pageSize: Int) { customer { orders(filter: { status: { in: \$statuses }  } , currentPage: \$currentPage, pageSize: \$pageSize) { items { id status_code number is_rating_dismissed orderRate { name rate } reward_points { points } } } } }"
  }
}

/*
 * Assembles a GraphQL product query string from fields the caller sets, then wraps it in a
 * QueryDsl. buildQuery picks the root field from operationName and appends paging, sort, search
 * and filter arguments. It then adds a selection of page info, plus sort fields and aggregations
 * on the first page, and the item fragment. Root fields that open nested selections get matching
 * closing braces at the end. Finally margin bars are stripped and whitespace runs collapsed to
 * single spaces.
 */
package products

import com.dalderel.products_feat.requestbuilder.Query
import requests.QueryDsl

internal class ProductQueryBuilder {

	@JvmField var carouselCode: String? = null
	@JvmField var searchTerm: String? = null
	@JvmField var filters: Map<String, List<String>>? = null
	@JvmField var sortOrder: Pair<String, String>? = null
	/**
	 * Must be set before buildQuery, since reading it earlier throws
	 * UninitializedPropertyAccessException; any name other than the five handled ones throws
	 * UnsupportedOperationException.
	 */
	lateinit var operationName: String
	@JvmField var pageSize: Int = 10
	@JvmField var currentPage: Int = 1
	/**
	 * The leading bars are removed by the trimMargin call that runs over the whole assembled query
	 * in buildQuery.
	 */
	@JvmField var itemsFragment: String = """
            |items{
            |   uid
            |   __typename
            |   name
            |   sku
            |   new_from_date
            |   new_to_date
            |   thumbnail {
            |        url
            |   }
            |   url_key
            |   cart_control{
            |   min_amount
            |   max_amount
            |   unit
            |   increment_step
            |   }
            |   only_x_left_in_stock
            |   stock_status
            |   price_range {
            |       maximum_price {
            |           final_price {
            |               value
            |           }
            |           regular_price {
            |               value
            |           }
            |      }
            |   }
            |}
        """


	fun buildQuery(): QueryDsl {
		val query = StringBuilder()
		query.append("query { ")
		query.append(
				when (operationName) {
					"getProducts" -> "products"
					"getFavorites" -> "customer {  wishlists {   items_count    items_v2"
					"getPreviouslyOrderedProducts" -> "customerPreviousProducts"
					"getDealProducts" -> "productDeals"
					"carousel" -> "carousel(code: $carouselCode) {  products"
					else -> throw UnsupportedOperationException(operationName)
				}
		)
		query.append("(")
		query.append("pageSize: $pageSize ")
		query.append("currentPage: $currentPage ")

		// The default position sort applies only when sortOrder is null and searchTerm is null or
		// blank. For example, sortOrder null with searchTerm "milk" yields an empty sort argument,
		// since both fallbacks in the else branch produce "".
		val sortQuery = if (sortOrder == null && searchTerm?.isBlank() != false) {
			"sort: { position: ASC }"
		} else {
			sortOrder?.let { "sort: { ${it.first}: ${it.second} }" } ?: if (searchTerm?.isBlank() == false) "" else ""
		}
		query.append("${sortQuery} ")
		if (searchTerm != null)
			query.append("search: \\\"${escapeStringValue(searchTerm!!)}\\\" ")
		filters?.let { filt ->
			val filtersString = StringBuffer("filter: { ")
			filt.forEach { (k, v) ->
				if (k == "price") {
					filtersString.append("$k: { ")
					// The first list element is the lower bound and the last the upper, so a
					// one-element list uses the same value for both.
					v.firstOrNull()?.let { filtersString.append("from: \\\"${escapeStringValue(it)}\\\" ") }
					v.lastOrNull()?.let { filtersString.append("to: \\\"${escapeStringValue(it)}\\\" }") }
				} else if (k == "has_deal") {
					filtersString.append("$k: { eq: ")
					// The first value is inserted as a bare literal rather than a quoted string,
					// so it has to be valid GraphQL on its own, such as true; an empty list throws
					// IndexOutOfBoundsException.
					filtersString.append(v[0])
					filtersString.append("}")
				} else {
					filtersString.append("$k: { in: [")

					// Each value is quoted and separated by commas, with none after the last, so
					// [a, b] becomes in: ["a","b"] with escaped quotes.
					v.forEachIndexed { i, value ->
						filtersString.append("\\\"${escapeStringValue(value)}\\\"")
						if (i != v.size - 1) filtersString.append(",")
					}
					filtersString.append("]}")
				}
			}
			val filterQuery = filtersString.append(" }").toString()
			query.append("${filterQuery} ")
		}
		query.append("){")
		val queryBuilder = StringBuilder("""
               |page_info {
               |  current_page
               |  page_size
               |  total_pages
               |}
               |total_count
               """)
		// Sort fields and aggregations are requested only on the first page
		if (currentPage == 1 && operationName in listOf("getProducts", "getDealProducts",
						"carousel", "getPreviouslyOrderedProducts")) {
			queryBuilder.append(
					"""
            |sort_fields {
            |  default
            |  options {
            |    label
            |    value
            |   }
            |}
            |aggregations{
            |  attribute_code
            |  count
            |  label
            |  options{
            |    label
            |    value
            |  }
            |}
               """
			)
		}
		query.append(queryBuilder.append(itemsFragment).toString())
		query.append("} }")
		// The carousel root text opens one extra brace and the favorites text two (customer and
		// wishlists); these close them along with the query.
		if (operationName == "carousel") query.append(" }")
		if (operationName == "getFavorites") query.append(" } }")

		// trimMargin drops everything up to each line's bar; the regex then turns each whitespace
		// character plus any spaces after it into one space, so a newline and indent become a
		// single space.
		val qs = query.toString().trimMargin()
		val pattern = "\\s *"
		val regex = pattern.toRegex()
		return QueryDsl(Query(regex.replace(qs," "), operationName), 3)
	}

	// String values sit inside a GraphQL string that is itself carried inside a JSON string,
	// so backslashes and quotes are escaped for both layers.
	private fun escapeStringValue(value: String): String =
			value.replace("\\", "\\\\\\\\").replace("\"", "\\\\\\\"")
}

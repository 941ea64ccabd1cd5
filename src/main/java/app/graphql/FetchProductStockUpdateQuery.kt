/*
 * Apollo query that looks up one product by SKU and reads its stock fields, plus the stock of
 * bundle items when the result is a BundleProduct. The sku property is the only variable:
 * serializeVariables writes it, and equals and hashCode depend on it alone, so two queries for the
 * same SKU compare equal.
 */
package app.graphql

import app.graphql.adapters.ProductResponseAdapter2
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchProductStockUpdateQuery(
	val sku: String
) : Query<Query.Data> {

	/**
	 * Fixed operation id that is not computed from document(), so changing the query text leaves
	 * it as it is.
	 */
	override fun id() = "710f38e3778707b436579beff5fc2ae514409513ced12a0718c0927e9a879e65"

	override fun name() = "fetchProductStockUpdate"

	override fun document() =
		"query fetchProductStockUpdate(\$sku: String!) { productResponse: skuSearch(search: \$sku) { __typename sku only_x_left_in_stock stock_status ... on BundleProduct { bundle_salable_stock items { uid options { uid quantity product { sku only_x_left_in_stock stock_status } } } } } }"

	override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
	override fun adapter(): Adapter<Query.Data> = ProductResponseAdapter2.obj(false) as Adapter<Query.Data>

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// This JSON key must match the $sku variable declared in document().
		writer.name("sku")
		StringAdapter.toJson(writer, customScalarAdapters, sku)
	}

	override fun equals(other: Any?) =
		this === other || other is FetchProductStockUpdateQuery && sku == other.sku

	override fun hashCode() =
		sku.hashCode()

	override fun toString() =
		"FetchProductStockUpdateQuery(sku=$sku)"
}

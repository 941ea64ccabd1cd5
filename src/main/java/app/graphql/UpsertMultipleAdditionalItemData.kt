/*
 * Operation data wrapping a non-null UpsertMultipleAdditionalItem; equals, hashCode and toString
 * all rely on that single field, so two wrappers are equal exactly when their contents are.
 */
package app.graphql

import app.graphql.api.OperationData

class UpsertMultipleAdditionalItemData(
	val upsertMultipleAdditionalItem: UpsertMultipleAdditionalItem
) : OperationData {

	override fun equals(other: Any?) =
		this === other || other is UpsertMultipleAdditionalItemData && upsertMultipleAdditionalItem == other.upsertMultipleAdditionalItem

	override fun hashCode() =
		upsertMultipleAdditionalItem.hashCode()

	override fun toString() =
		"Data(upsertMultipleAdditionalItem=$upsertMultipleAdditionalItem)"
}

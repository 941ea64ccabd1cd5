package app.graphql.adapters

import app.graphql.OrderLoyaltyConsumed
import app.graphql.UpdateSubstitutionItem

/**
 * Reads substitution totals into UpdateSubstitutionItem, and all seven fields are required.
 */
object OrderTotalsAdapter: Z3.a_2<UpdateSubstitutionItem> {
    /**
     * Indices 0 to 6 in the reader's branches follow this order, so reordering here means
     * renumbering them.
     */
    val RESPONSE_NAMES = listOf(
        "id",
        "original_grand_total",
        "total_added",
        "total_removed",
        "updated_grand_total",
        "order",
        "items"
    )

    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): UpdateSubstitutionItem {
        var id: Int? = null
        // Money fields are read as Double, not Int like id.
        var originalGrandTotal: Double? = null
        var totalAdded: Double? = null
        var totalRemoved: Double? = null
        var updatedGrandTotal: Double? = null
        var order: OrderLoyaltyConsumed? = null
        var items: List<UpdateSubstitutionItem.Item?>? = null
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> id = Z3.c_2.b.x(reader, customScalarAdapters)
                1 -> originalGrandTotal = Z3.c_2.c.x(reader, customScalarAdapters)
                2 -> totalAdded = Z3.c_2.c.x(reader, customScalarAdapters)
                3 -> totalRemoved = Z3.c_2.c.x(reader, customScalarAdapters)
                4 -> updatedGrandTotal = Z3.c_2.c.x(reader, customScalarAdapters)
                5 -> order = Z3.c_2.c(LoyaltyPointsConsumedAdapter, false).x(reader, customScalarAdapters)
                // Entries may be null, as in List<UpdateSubstitutionItem.Item?>, but the list must
                // be present.
                6 -> items = Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemUpdateAdapter, false))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Every field is asserted, so the first absent one in this argument order throws
        // NullPointerException.
        return UpdateSubstitutionItem(
            id = id!!,
            originalGrandTotal = originalGrandTotal!!,
            totalAdded = totalAdded!!,
            totalRemoved = totalRemoved!!,
            updatedGrandTotal = updatedGrandTotal!!,
            order = order!!,
            items = items!!
        )
    }

    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: UpdateSubstitutionItem) {
        // Writes all seven keys in RESPONSE_NAMES order with identical literals.
        writer.name("id")
        Z3.c_2.b.F(writer, customScalarAdapters, value.id)
        writer.name("original_grand_total")
        Z3.c_2.c.F(writer, customScalarAdapters, value.originalGrandTotal)
        writer.name("total_added")
        Z3.c_2.c.F(writer, customScalarAdapters, value.totalAdded)
        writer.name("total_removed")
        Z3.c_2.c.F(writer, customScalarAdapters, value.totalRemoved)
        writer.name("updated_grand_total")
        Z3.c_2.c.F(writer, customScalarAdapters, value.updatedGrandTotal)
        writer.name("order")
        Z3.c_2.c(LoyaltyPointsConsumedAdapter, false).F(writer, customScalarAdapters, value.order)
        writer.name("items")
        Z3.c_2.a(Z3.c_2.b(Z3.c_2.c(CartItemUpdateAdapter, false))).p(writer, customScalarAdapters, value.items)
    }
}

package app.cart2

import Z3.a_2
import Z3.c_2
import Z3.k_2
import d4.d_2
import d4.e_2

/**
 * Reads and writes the Substitution object, where startedAt is the only field allowed to be
 * absent.
 */
internal object CartDataAdapter : a_2<Substitution> {
    /**
     * Positions here are the branch numbers in x, so changing this order without updating the when
     * remaps fields.
     */
    private val RESPONSE_NAMES = listOf("id","original_grand_total","time_left","updated_grand_total","total_added","total_removed","started_at","status","order","additionals","items")


    override fun x(reader: d_2, customScalarAdapters: k_2): Substitution {
        var id: kotlin.Int? = null
        var originalGrandTotal: kotlin.Double? = null
        var timeLeft: kotlin.Int? = null
        var updatedGrandTotal: kotlin.Double? = null
        var totalAdded: kotlin.Double? = null
        var totalRemoved: kotlin.Double? = null
        var startedAt: kotlin.String? = null
        var status: kotlin.String? = null
        var order: OrderInfo? = null
        // List elements may be null, but each list itself is required.
        var additionals: kotlin.collections.List<CartItem?>? = null
        var items: kotlin.collections.List<CartItem?>? = null

        // Stops at the first index outside RESPONSE_NAMES, and unseen fields keep their null start
        // value.
        loop@ while (true) {
            when (reader.L0(RESPONSE_NAMES)) {
                0 -> id = c_2.b.x(reader, customScalarAdapters)
                1 -> originalGrandTotal = c_2.c.x(reader, customScalarAdapters)
                2 -> timeLeft = c_2.b.x(reader, customScalarAdapters)
                3 -> updatedGrandTotal = c_2.c.x(reader, customScalarAdapters)
                4 -> totalAdded = c_2.c.x(reader, customScalarAdapters)
                5 -> totalRemoved = c_2.c.x(reader, customScalarAdapters)
                6 -> startedAt = c_2.f.x(reader, customScalarAdapters)
                7 -> status = c_2.a.x(reader, customScalarAdapters)
                8 -> order = c_2.c(OrderInfoAdapter, false).x(reader, customScalarAdapters)
                9 -> additionals = c_2.a(c_2.b(c_2.c(CartItemAdapter6, false))).x(reader, customScalarAdapters)
                10 -> items = c_2.a(c_2.b(c_2.c(CartItemAdapter7, false))).x(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Each !! throws NullPointerException if its field was missing, so one absent required
        // field fails the whole object, for example a response lacking time_left.
        return Substitution(
            id = id!!,
            originalGrandTotal = originalGrandTotal!!,
            timeLeft = timeLeft!!,
            updatedGrandTotal = updatedGrandTotal!!,
            totalAdded = totalAdded!!,
            totalRemoved = totalRemoved!!,
            startedAt = startedAt,
            status = status!!,
            order = order!!,
            additionals = additionals!!,
            items = items!!,
        )
    }

    /**
     * Key order matches RESPONSE_NAMES, and each key is written even when startedAt is null.
     */
    override fun F(writer: e_2, customScalarAdapters: k_2, value: Substitution) {
        writer.name("id")
        c_2.b.F(writer, customScalarAdapters, value.id)
        writer.name("original_grand_total")
        c_2.c.F(writer, customScalarAdapters, value.originalGrandTotal)
        writer.name("time_left")
        c_2.b.F(writer, customScalarAdapters, value.timeLeft)
        writer.name("updated_grand_total")
        c_2.c.F(writer, customScalarAdapters, value.updatedGrandTotal)
        writer.name("total_added")
        c_2.c.F(writer, customScalarAdapters, value.totalAdded)
        writer.name("total_removed")
        c_2.c.F(writer, customScalarAdapters, value.totalRemoved)
        writer.name("started_at")
        c_2.f.F(writer, customScalarAdapters, value.startedAt)
        writer.name("status")
        c_2.a.F(writer, customScalarAdapters, value.status)
        writer.name("order")
        c_2.c(OrderInfoAdapter, false).F(writer, customScalarAdapters, value.order)
        writer.name("additionals")
        c_2.a(c_2.b(c_2.c(CartItemAdapter6, false))).p(writer, customScalarAdapters, value.additionals)
        writer.name("items")
        c_2.a(c_2.b(c_2.c(CartItemAdapter7, false))).p(writer, customScalarAdapters, value.items)
    }
}

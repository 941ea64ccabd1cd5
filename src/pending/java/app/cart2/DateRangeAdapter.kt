package app.cart2

/**
 * day, from and to are kept as raw strings, with no parsing or range check.
 */
object DateRangeAdapter : Z3.a_2<DeliverySchedule> {
    override fun F(writer: d4.e_2, customScalarAdapters: Z3.k_2, value: DeliverySchedule) {
        writer.name("day")
        Z3.c_2.a.F(writer, customScalarAdapters, value.day)
        writer.name("from")
        Z3.c_2.a.F(writer, customScalarAdapters, value.from)
        writer.name("to")
        Z3.c_2.a.F(writer, customScalarAdapters, value.to)
    }
    override fun x(reader: d4.d_2, customScalarAdapters: Z3.k_2): DeliverySchedule {
        var day: String? = null
        var from: String? = null
        var to: String? = null
        while (true) {
            when (reader.L0(RESPONSE_FIELDS)) {
                0 -> day = Z3.c_2.a.x(reader, customScalarAdapters)
                1 -> from = Z3.c_2.a.x(reader, customScalarAdapters)
                2 -> to = Z3.c_2.a.x(reader, customScalarAdapters)
                else -> break
            }
        }
        // All three are required, so a missing one throws NullPointerException instead of yielding
        // a partial schedule.
        return DeliverySchedule(day = day!!, from = from!!, to = to!!)
    }
    val RESPONSE_FIELDS = listOf("day", "from", "to")
}

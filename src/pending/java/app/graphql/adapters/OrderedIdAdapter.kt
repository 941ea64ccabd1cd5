package app.graphql.adapters

import Z3.a_2
import Z3.c_2
import Z3.k_2
import app.graphql.CreateOrderEditSubstitution
import app.graphql.Order3
import d4.d_2
import d4.e_2

object OrderedIdAdapter:a_2<CreateOrderEditSubstitution>{

        override fun x(
            reader: d_2,
            customScalarAdapters: k_2
        ): CreateOrderEditSubstitution {

            var id: Int? = null
            var order: Order3? = null

            loop@  while (true) {
                when (reader.L0(RESPONSE_NAMES)) {
                    0 -> id = c_2.b.x(reader, customScalarAdapters)
                    // StockSourceAdapter reads the order object into Order3.
                    1 -> order = c_2.c(StockSourceAdapter, false).x(reader, customScalarAdapters)
                    else -> break@loop
                }
            }

            // Both id and order are required; if either is missing, !! throws
            // NullPointerException.
            return CreateOrderEditSubstitution(
                id = id!!,
                order = order!!
            )
        }

        override fun F(
            writer: e_2,
            customScalarAdapters: k_2,
            value: CreateOrderEditSubstitution
        ) {
            writer.name("id")
            c_2.b.F(writer, customScalarAdapters, value.id)

            writer.name("order")
            c_2.c(StockSourceAdapter, false).F(writer, customScalarAdapters, value.order)
        }

        /**
         * The branch numbers in x follow this order: id is 0 and order is 1.
         */
        val RESPONSE_NAMES = listOf("id", "order")
}

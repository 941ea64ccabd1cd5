/*
 * Sets the delivery day and interval on a cart for a district. Four variables are written,
 * document() builds the input object from them, and SetDeliveryScheduleAdapter reads back the cart
 * id and its delivery schedule (day, from, to).
 */
package app.graphql

import app.graphql.adapters.SetDeliveryScheduleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class SetDeliveryTimeOnCartMutation(
    val cartId: String,
    val deliveryDayDate: String,
    val deliveryIntervalId: Int,
    val districtId: Int,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = SetDeliveryScheduleAdapter.obj(false) as Adapter<Mutation.Data>

    /**
     * The input object's fields are snake_case and listed in a different order from the variables.
     * Order within a GraphQL input object does not matter; only the names do.
     */
    override fun document(): String =
        "mutation setDeliveryTimeOnCart(\$cartId: String!, \$deliveryDayDate: String!, \$deliveryIntervalId: Int!, \$districtId: Int!) { setDeliveryScheduleOnCart(input: { district_id: \$districtId cart_id: \$cartId delivery_day: \$deliveryDayDate delivery_interval_id: \$deliveryIntervalId } ) { cart { id delivery_schedule { day from to } } } }"

    override fun name(): String = "setDeliveryTimeOnCart"

    override fun id(): String = "59b0637baf5bffd003c5d7f87615b6777ba0c823f5a6105f9f855c114f88bb26"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Each name must match a $variable in document(). The two ids are Int! and the cart id and
        // day are String!, so the day is passed as text, not as a date type.
        writer.name("cartId")
        StringAdapter.toJson(writer, customScalarAdapters, cartId)
        writer.name("deliveryDayDate")
        StringAdapter.toJson(writer, customScalarAdapters, deliveryDayDate)
        writer.name("deliveryIntervalId")
        IntAdapter.toJson(writer, customScalarAdapters, deliveryIntervalId)
        writer.name("districtId")
        IntAdapter.toJson(writer, customScalarAdapters, districtId)
    }

}

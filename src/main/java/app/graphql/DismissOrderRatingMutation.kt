/*
 * Defines the mutation that dismisses rating for one order. The Int order id is written as the
 * only variable, and DismissOrderRatingAdapter reads the reply.
 */
package app.graphql

import app.graphql.adapters.DismissOrderRatingAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class DismissOrderRatingMutation(
    val orderId: Int,
) : Mutation<Mutation.Data> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Mutation").build()).build()
    override fun adapter(): Adapter<Mutation.Data> = DismissOrderRatingAdapter.obj(false) as Adapter<Mutation.Data>

    /**
     * The mutation field has no selection set, so the reply carries a single scalar or enum value
     * under dismissOrderRating.
     */
    override fun document(): String =
        "mutation dismissOrderRating(\$orderId: Int!) { dismissOrderRating(orderId: \$orderId) }"

    override fun name(): String = "dismissOrderRating"

    override fun id(): String = "61914001ce906d0d0f35cb4d91e31884a70f5039fd0a7439bc34b3c04f539b07"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Writes a name and then its value into the variables object the caller has already
        // opened. The key must match $orderId in document().
        writer.name("orderId")
        IntAdapter.toJson(writer, customScalarAdapters, orderId)
    }

}

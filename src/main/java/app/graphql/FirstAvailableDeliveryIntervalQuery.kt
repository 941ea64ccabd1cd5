/*
 * Describes an Apollo query that asks for the first available delivery interval of one district.
 * The client sends the text from document() along with the variable that serializeVariables
 * writes. It then parses the response data through adapter(). The methods id() and name() return
 * the fixed operation identifier and the operation name.
 */
package app.graphql

import app.graphql.adapters.DeliveryIntervalAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class FirstAvailableDeliveryIntervalQuery(
    val districtId: Int
) : Query<FirstAvailableDeliveryInterval> {
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<FirstAvailableDeliveryInterval> {
        // obj(false) wraps DeliveryIntervalAdapter so the data object is read as one JSON object
        // without buffering.
        return DeliveryIntervalAdapter.obj(false)
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must match the $districtId variable in document(), which is declared as non-null
        // Int!, so districtId is always written.
        writer.name("districtId")
        IntAdapter.toJson(writer, customScalarAdapters, this.districtId)
    }

    override fun id(): String {
        return "00f46993574e3ca0adc778fc951a881cb15f2af0ff85350ae5d90200be9d41e3"
    }

    override fun document(): String {
        return "query firstAvailableDeliveryInterval(\$districtId: Int!) { firstAvailableDeliveryInterval(districtId: \$districtId) { day from to } }"
    }

    override fun name(): String {
        // This name matches the operation name used in document().
        return "firstAvailableDeliveryInterval"
    }
}

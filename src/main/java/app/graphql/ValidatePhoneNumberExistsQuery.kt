/*
 * Defines the validatePhoneNumberExists query, which sends one required phoneNumber string and
 * reads back the scalar result of validatePhoneNumberExists, a field with no sub-selection.
 * ValidatePhoneNumberExistsAdapter decodes the response.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query.Data
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.ValidatePhoneNumberExistsAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

data class ValidatePhoneNumberExistsQuery(
    val phoneNumber: String
) : Query<Data> {
   

    /**
     * As a data class, two queries with the same phoneNumber are equal; the root field is data, of
     * type Query.
     */
    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Data> = 
            ValidatePhoneNumberExistsAdapter.obj(false) as Adapter<Data>

    override fun serializeVariables(writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters) {
       
        // The name must match the $phoneNumber declared in document(), and a non-null String is
        // always written because the variable is String!.
        writer.name("phoneNumber")
        StringAdapter.toJson(writer, customScalarAdapters, phoneNumber)
      
    }

    override fun id(): String = "43eb956bbf03452c82759a31788153af3f56dfa57da53f50218dade62ae7a613"

    override fun document(): String =
        "query validatePhoneNumberExists(${'$'}phoneNumber: String!) { validatePhoneNumberExists(phoneNumber: ${'$'}phoneNumber) }"

    override fun name(): String = "validatePhoneNumberExists"
    
}

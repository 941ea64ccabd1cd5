/*
 * Defines the FetchStoreConfig query, which takes no variables and reads store settings such as
 * store name, Android version, minimum order amount and deal page titles. Apollo sends document()
 * and decodes the storeConfig result with StoreConfigAdapter3.
 */
package app.graphql

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query.Data
import com.apollographql.apollo3.api.Query
import app.graphql.adapters.StoreConfigAdapter3
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.ObjectType

class FetchStoreConfigQuery : Query<Data> {

    override fun rootField() = CompiledField.Builder("data", ObjectType.Builder("Query").build()).build()
    override fun adapter(): Adapter<Data> = 
            StoreConfigAdapter3.obj(false) as Adapter<Data>
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This query has no variables.
    }

    override fun id(): String = "f4bc66ed3aaa49b84e1b6b7b0692989a017729968d6b4ef3f71eaf7d3366c97d"

    override fun document(): String =
       "query FetchStoreConfig { storeConfig { android_version limited_qty_text limited_qty_threshold store_name minimum_order_amount source_delivery_buffer deals_page_title_en deals_page_title_ar include_discount_in_minimum_order_amount } }"

    /**
     * The query holds no state, so any two instances of exactly this class are equal; a subclass
     * instance is not, because javaClass must match.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == FetchStoreConfigQuery::class.java

    /**
     * Constant for the class, which keeps it consistent with equals.
     */
    override fun hashCode(): Int = FetchStoreConfigQuery::class.hashCode()

    override fun name(): String = "FetchStoreConfig"

}

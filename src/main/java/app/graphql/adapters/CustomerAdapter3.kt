package app.graphql.adapters

import com.apollographql.apollo3.api.Adapter as a_2
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as k_2
import app.graphql.RecentlyViewedProductsData as CustomerData
import app.graphql.ViewedProductsData
import com.apollographql.apollo3.api.json.JsonReader as d_2
import com.apollographql.apollo3.api.json.JsonWriter as e_2
import com.apollographql.apollo3.api.Adapter

/**
 * Adapter for the [CustomerData] type, mapping `customer` to its [ViewedProductsData] object.
 */
object CustomerAdapter3 : a_2<CustomerData> {
    val RESPONSE_NAMES: List<String> = listOf("customer")

    override fun toJson(writer: e_2, customScalarAdapters: k_2, value: CustomerData) {
        writer.name("customer")
        ViewedProductsAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.customer)
    }

    override fun fromJson(reader: d_2, customScalarAdapters: k_2): CustomerData {
        var customer: ViewedProductsData? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> customer = ViewedProductsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // customer stays null when absent. Its nested viewed_products may also be null, so
        // reaching the items means passing two nullable levels.
        return CustomerData(customer = customer)
    }
}

package app.graphql

import Jb.g_2
import Z3.c_2
import Z3.k_2
import Z3.t_2
import Z3.y_2
import app.graphql.adapters.StoreConfigAdapter3
import d4.e_2

/**
 * This is a plain class, not a data class, so equals and hashCode are written by hand below.
 */
class FetchStoreConfigQuery : y_2<t_2> {

    override fun a(): g_2<t_2> = 
            c_2.c(StoreConfigAdapter3, false)
    override fun b(writer: e_2, customScalarAdapters: k_2) {
        // This query has no variables.
    }

    override fun c(): String = "f4bc66ed3aaa49b84e1b6b7b0692989a017729968d6b4ef3f71eaf7d3366c97d"

    override fun d(): String =
       "query FetchStoreConfig { storeConfig { android_version limited_qty_text limited_qty_threshold store_name minimum_order_amount source_delivery_buffer deals_page_title_en deals_page_title_ar include_discount_in_minimum_order_amount } }"

    /**
     * There are no fields, so every instance equals every other. hashCode uses the class alone, so
     * equal instances always share one hash.
     */
    override fun equals(other: Any?): Boolean =
            other != null && other.javaClass == FetchStoreConfigQuery::class.java

    override fun hashCode(): Int = FetchStoreConfigQuery::class.hashCode()

    override fun name(): String = "FetchStoreConfig"

}

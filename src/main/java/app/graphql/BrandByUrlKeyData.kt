/*
 * Apollo response data that wraps one non-null BrandByUrlKey; toString prints it as Data.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class BrandByUrlKeyData(val brandByUrlKey: BrandByUrlKey) : Data {
    override fun toString(): String = "Data(brandByUrlKey=$brandByUrlKey)"
}

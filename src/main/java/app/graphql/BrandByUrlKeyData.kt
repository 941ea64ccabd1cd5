package app.graphql

import com.apollographql.apollo3.api.Operation.Data as t_2

/**
 * brandByUrlKey is non-null, unlike the nullable payloads of the other Data classes.
 */
data class BrandByUrlKeyData(val brandByUrlKey: BrandByUrlKey) : t_2 {
    override fun toString(): String = "Data(brandByUrlKey=$brandByUrlKey)"
}

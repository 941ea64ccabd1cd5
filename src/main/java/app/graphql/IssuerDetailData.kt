/*
 * Holds issuer details, where both the list and its entries may be null.
 */
package app.graphql

data class IssuerDetailData(
    val issuerDetail: List<IssuerDetail?>?
)

/*
 * Holds tittle, start and end times as raw strings, plus link fields; every field is nullable.
 */
package app.home2

data class FlashSaleItem(
    val tittle: String?,
    val startTime: String?,
    val endTime: String?,
    val objectUrlKey: String?,
    val linkType: String?
)

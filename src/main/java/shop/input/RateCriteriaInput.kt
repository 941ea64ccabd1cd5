/*
 * Input pairing a criteria id with the integer rate given for it.
 */
package shop.input

data class RateCriteriaInput(
    val criteria_id: Int,
    val rate: Int
)

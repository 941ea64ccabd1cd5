/*
 * Pairs a name with a boolean value, with value-based equality from the data class.
 */
package app.gatekeeper

data class GateKeeper(
    val name: String,
    val value: Boolean
)

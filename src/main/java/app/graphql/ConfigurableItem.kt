/*
 * An item identified by uid, with a nullable list of selected options that may themselves be null.
 */
package app.graphql

data class ConfigurableItem(
    val uid: String,
    
    val options: List<SelectedOption?>?
) {
    override fun toString(): String = "Item(uid=$uid, options=$options)"
}

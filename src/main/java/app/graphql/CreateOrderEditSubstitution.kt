/*
 * Holds a substitution id and its order; toString stays the data-class default.
 */
package app.graphql

data class
CreateOrderEditSubstitution(val id: Int,
                                       val order: Order3)

;

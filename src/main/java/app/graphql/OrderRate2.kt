/*
 * Holds a named integer rate; toString prints it as OrderRate.
 */
package app.graphql

data class OrderRate2(val name: String,
                      val rate: Int) {
    override fun toString(): String = "OrderRate(name=$name, rate=$rate)"
}

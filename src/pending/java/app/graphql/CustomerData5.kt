package app.graphql

data class CustomerData5(
    val customer: CustomerWishlists2?
) : Z3.t_2 {
    /**
     * customer may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(customer=$customer)"
}

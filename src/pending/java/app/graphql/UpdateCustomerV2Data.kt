package app.graphql

data class UpdateCustomerV2Data(
    val updateCustomerV2: UpdateCustomerV2?
) : Z3.t_2 {
    /**
     * updateCustomerV2 may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(updateCustomerV2=$updateCustomerV2)"
}

package app.graphql

data class ResponseData3(
    val response: CartResponse2?
) : Z3.t_2 {
    /**
     * response may be null. The printed label is Data, not the class name.
     */
    override fun toString(): String = "Data(response=$response)"
}

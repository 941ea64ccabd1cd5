package app.graphql

data class ResponseData2(
    val response: CartResponse?,
) : Z3.t_2 {
    /**
     * response is nullable, unlike cart inside it. toString labels the class Data.
     */
    override fun toString(): String = "Data(response=$response)"
}

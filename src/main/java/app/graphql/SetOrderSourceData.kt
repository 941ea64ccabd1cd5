package app.graphql

import com.apollographql.apollo3.api.Operation.Data as t_2

data class SetOrderSourceData(
        val setOrderSourceOnCart: SetOrderSourceOnCartData
) : t_2 {
    /**
     * Prints as Data rather than by its class name.
     */
    override fun toString(): String = "Data(setOrderSourceOnCart=$setOrderSourceOnCart)"
}

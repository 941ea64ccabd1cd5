/*
 * Wraps the setOrderSourceOnCart result as the Data root of an Apollo operation's response.
 */
package app.graphql

import com.apollographql.apollo3.api.Operation.Data

data class SetOrderSourceData(
        val setOrderSourceOnCart: SetOrderSourceOnCartData
) : Data {
    override fun toString(): String = "Data(setOrderSourceOnCart=$setOrderSourceOnCart)"
}

/*
 * Holds one int, expectedValue, and offers it through several interfaces: as a test on nullable
 * Ints, as a mapper from an Apollo response to a paged result, and as a fixed return value.
 */
package app.cart

import android.content.Context
import app.graphql.CustomerData5
import app.support.AppHelpers
import com.apollographql.apollo3.api.ApolloResponse

class ConstantMatcher(val expectedValue: Int) : O9.c_2, io.reactivex.rxjava3.functions.Function<Any, Any>, xe.R1_2 {

    fun test(item: Any?): Boolean {
        // A null item gives false, and an item that is not an Int throws on this cast.
        val answer = item as Int?
        return answer != null && answer == expectedValue
    }

    override fun apply(data: Any): Any {
        val response = (data as ApolloResponse<*>).data!!
        return AppHelpers.toPagedResult(response as CustomerData5, expectedValue)
    }

    override fun c(context: Context?, moduleId: String?, init: Boolean): Int = 0

    override fun call(): xe.V1_2 {
        return xe.Z1_2(expectedValue)
    }

    override fun f(context: Context?, clazz: String?): Int {
        return expectedValue
    }
}

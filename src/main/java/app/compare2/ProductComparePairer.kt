/*
 * Pairs the second element of a product-results quadruple with the compares list and drops the
 * quadruple's other elements.
 */
package app.compare2

import com.app.core.models.Quadruple
import io.reactivex.rxjava3.functions.BiFunction

object ProductComparePairer : BiFunction<Any, Any, Any> {
    override fun apply(productResults: Any, compares: Any): Any {
        val quadruple = productResults as Quadruple<*, *, *, *>
        return quadruple.second to (compares as List<*>)
    }
}
